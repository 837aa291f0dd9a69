/*
 * Static helpers that each bundle a few fixed steps: appending text and numbers, concatenating,
 * filling lists, sets and maps, logging, adding Intent extras, and small arithmetic. The methods
 * share no state and do not call one another. Several change a builder, list, map or set the
 * caller passes in and owns.
 */
package d.b.a.text;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.EditText;
import android.widget.TextView;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.recyclerview.widget.RecyclerView;

import c.d.b.n3.g2;
import c.d.b.n3.h2;
import c.d.b.n3.u;
import c.d.b.r1;
import c.n.b.m;

import d.c.a.a.a.database.ScanClassItem;
import app.scan.ScanFragment2;
import d.d.a.b_2;
import d.e.a.b.g.f.l0;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.xmlpull.v1.XmlPullParser;

public class StringHelper {
    public static void appendFourStringsSilently(StringBuilder sb, String first, String second, String third, String fourth) {
        sb.append(first);
        sb.append(second);
        sb.append(third);
        sb.append(fourth);
    }

    /**
     * Adds second to list and stores list1 under key, replacing any earlier entry for that key. It
     * then returns a new empty list with capacity num; a negative num makes the ArrayList
     * constructor throw IllegalArgumentException.
     */
    public static ArrayList addPutAndCreateList(ArrayList list, String second, int key, HashMap map, ArrayList list1, int num) {
        list.add(second);
        map.put(key, list1);
        return new ArrayList(num);
    }

    public static void unmodifiableCopyDiscard(HashMap map) {
        Collections.unmodifiableMap(new HashMap(map));
    }

    /**
     * Linear mapping: with start 10, scale 2 and offset 5, a value of 13 gives (13 - 10) * 2 + 5 =
     * 11.
     */
    public static float lerp(float value, float start, float scale, float offset) {
        return ((value - start) * scale) + offset;
    }

    /**
     * capacity only sizes the builder's first buffer; "id" and 7 give "id7".
     */
    public static String concatIntStringInt(int capacity, String text, int number) {
        StringBuilder builder = new StringBuilder(capacity);
        builder.append(text);
        builder.append(number);
        return builder.toString();
    }

    public static void addAllToSet(HashSet set, String first, String second, String third, String fourth) {
        set.add(first);
        set.add(second);
        set.add(third);
        set.add(fourth);
    }

    /**
     * Multiplies before dividing, and the division truncates: 7, 3, 2, 1 gives 21 / 2 = 10, plus 1
     * is 11. A zero divisor throws ArithmeticException.
     */
    public static int scaleAndOffset(int value, int multiplier, int divisor, int offset) {
        return ((value * multiplier) / divisor) + offset;
    }

    /**
     * Unlike addPutAndCreateList, the returned list already holds value.
     */
    public static ArrayList putAndCreateList(int key, HashMap map, ArrayList list, int num, String value) {
        map.put(key, list);
        ArrayList newList = new ArrayList(num);
        newList.add(value);
        return newList;
    }

    /**
     * Completes the completer's future exceptionally with an r1.a_2 built from message, so anyone
     * waiting on that future sees the failure.
     */
    public static void notifyWithName(String message, CallbackToFutureAdapter.Completer callback) {
        callback.setException(new r1.a_2(message));
    }

    /**
     * Hands kind.name(), index and list to b_2.F1 first, then returns the element at position; an
     * out-of-range position throws IndexOutOfBoundsException.
     */
    public static Object logAndGetItem(l0 kind, int index, List list, int position) {
        b_2.F1(kind.name(), index, list);
        return list.get(position);
    }

    /**
     * Returns the builder's whole content, so text already in sb comes back too.
     */
    public static String appendIntAndString(StringBuilder sb, int number, String text) {
        sb.append(number);
        sb.append(text);
        return sb.toString();
    }

    /**
     * The bundle and the direct extra both end up in the intent's extras; if extraKey equals
     * bundleKey, the later putExtra wins.
     */
    public static void putExtrasBundle(String bundleKey, String bundleValue, Intent intent, String extraKey, String extraValue) {
        Bundle bundle = new Bundle();
        bundle.putString(bundleKey, bundleValue);
        intent.putExtras(bundle);
        intent.putExtra(extraKey, extraValue);
    }

    public static void appendThreeStringsAndLogWarning(StringBuilder sb, String first, String second, String third, String tag) {
        sb.append(first);
        sb.append(second);
        sb.append(third);
        Log.w(tag, sb.toString());
    }

    public static String concatIntStringIntStringInt(int capacity, String text1, int number1, String text2, int number2) {
        StringBuilder builder = new StringBuilder(capacity);
        builder.append(text1);
        builder.append(number1);
        builder.append(text2);
        builder.append(number2);
        return builder.toString();
    }

    public static g2 addToListsAndCreate(List list, u config, ArrayList list2, g2 entry) {
        list.add(config);
        list2.add(entry);
        return new g2();
    }

    public static String appendThreeStrings(StringBuilder sb, String first, String second, String third) {
        sb.append(first);
        sb.append(second);
        sb.append(third);
        return sb.toString();
    }

    public static StringBuilder newStringBuilder(String text) {
        return new StringBuilder().append(text);
    }

    public static ScanClassItem finishActivityAndCreate(ScanFragment2 fragment) {
        fragment.g().finish();
        return new ScanClassItem();
    }

    public static String concatStringInt(String text, int number) {
        return text + number;
    }

    public static String concatThreeStrings(String first, String second, String third) {
        return first + second + third;
    }

    public static String appendParserPositionAndString(XmlPullParser parser, StringBuilder sb, String text) {
        sb.append(parser.getPositionDescription());
        sb.append(text);
        return sb.toString();
    }

    public static boolean isEditTextEmpty(EditText editText) {
        return editText.getText().toString().isEmpty();
    }

    public static String appendViewInfo(RecyclerView recyclerView, StringBuilder sb) {
        sb.append(recyclerView.A());
        return sb.toString();
    }

    public static u addAndCreateUseCase(List list, u config, h2.b_2 enumB, h2.a_2 enumA) {
        list.add(config);
        return new u(enumB, enumA);
    }

    public static StringBuilder newStringBuilderFromThree(String first, String second, String third) {
        return new StringBuilder().append(first).append(second).append(third);
    }

    /**
     * The copy is taken first, so later changes to the passed map do not show through, and any
     * change to the returned view throws UnsupportedOperationException.
     */
    public static Map unmodifiableCopy(HashMap map) {
        return Collections.unmodifiableMap(new HashMap(map));
    }

    /**
     * Concatenation calls value's toString(); a null value appears as "null".
     */
    public static String concatWithObject(String prefix, m value, String suffix) {
        return prefix + value + suffix;
    }

    public static void appendAndLogWarning(StringBuilder sb, String first, String second, String tag) {
        sb.append(first);
        sb.append(second);
        Log.w(tag, sb.toString());
    }

    public static String concatTwoStrings(String first, String second) {
        return first + second;
    }

    /**
     * getString throws Resources.NotFoundException when resId names no string resource.
     */
    public static void setTextFromResource(Context context, int resId, TextView textView) {
        textView.setText(context.getResources().getString(resId));
    }

    public static String appendFourStrings(StringBuilder sb, String first, String second, String third, String fourth) {
        sb.append(first);
        sb.append(second);
        sb.append(third);
        sb.append(fourth);
        return sb.toString();
    }

    public static StringBuilder newStringBuilderWith(String first, String second) {
        return new StringBuilder().append(first).append(second);
    }

    public static String appendTwoStrings(StringBuilder sb, String first, String second) {
        sb.append(first);
        sb.append(second);
        return sb.toString();
    }
}
