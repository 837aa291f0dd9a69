package c.z;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.SparseIntArray;

import androidx.collection.ArrayMap;

import java.lang.reflect.Method;

/**
 * Reads and writes Parcel fields framed as a size int, an id int, then the payload. The size
 * includes the 8 header bytes.
 */
public class b_2 extends a_2 {
  public final SparseIntArray positionLookup;
  public final int end;
  public final int offset;
  public final Parcel parcel;
  public final String prefix;
  public int nextRead;
  public int readFieldId;
  public int currentField;

  public b_2(Parcel parcel) {
    this(
        parcel,
        parcel.dataPosition(),
        parcel.dataSize(),
        "",
        new ArrayMap<>(),
        new ArrayMap<>(),
        new ArrayMap<>());
  }

  public b_2(Parcel parcel,
      int start,
      int end,
      String prefix,
      ArrayMap<String, Method> methodReaderCache,
      ArrayMap<String, Method> methodWriterCache,
      ArrayMap<String, Class> classParcelCreatorCache) {
    super(methodReaderCache, methodWriterCache, classParcelCreatorCache);
    this.positionLookup = new SparseIntArray();
    // currentField = -1 means no field is open, so a() writes nothing. readFieldId = -1 means no
    // field header has been read yet.
    this.currentField = -1;
    this.nextRead = 0;
    this.readFieldId = -1;
    this.parcel = parcel;
    this.offset = start;
    this.end = end;
    this.nextRead = start;
    this.prefix = prefix;
  }

  // Writes the size of the current field into its header slot
  @Override
  public void a() {
    // The size runs from the header slot to the current position. A header at 100 with the
    // position now at 120 gets 20: 8 header bytes plus 12 of payload. The position is then
    // restored so writing carries on at the end.
    int fieldId = this.currentField;
    if (fieldId >= 0) {
      int headerPosition = this.positionLookup.get(fieldId);
      int currentPosition = this.parcel.dataPosition();
      this.parcel.setDataPosition(headerPosition);
      this.parcel.writeInt(currentPosition - headerPosition);
      this.parcel.setDataPosition(currentPosition);
    }
  }

  @Override
  public a_2 b() {
    Parcel parcel = this.parcel;
    int dataPosition = parcel.dataPosition();
    // The child ends where the current field ends. While no field has been read (nextRead still
    // equals the start), it inherits this reader's end.
    int childEnd = this.nextRead;
    if (childEnd == this.offset) {
      childEnd = this.end;
    }
    String prefix = d.b.a.text.StringHelper.appendTwoStrings(new StringBuilder(), this.prefix, "  ");
    return new b_2(
        parcel,
        dataPosition,
        childEnd,
        prefix,
        this.a,
        this.b,
        this.c);
  }

  @Override
  public boolean f() {
    return this.parcel.readInt() != 0;
  }

  @Override
  public byte[] g() {
    int length = this.parcel.readInt();
    // A negative length stands for null, matching the -1 that r() writes.
    if (length < 0) {
      return null;
    } else {
      byte[] bytes = new byte[length];
      this.parcel.readByteArray(bytes);
      return bytes;
    }
  }

  @Override
  public CharSequence h() {
    return TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(this.parcel);
  }

  // Skips forward field by field until the requested id is reached or passed
  @Override
  public boolean i(int field) {
    // Ids are compared as decimal text, so 10 sorts before 9, and the starting readFieldId of -1
    // sorts before any non-negative id.
    while (this.nextRead < this.end) {
      int fId = this.readFieldId;
      if (fId == field) {
        return true;
      } else if (String.valueOf(fId).compareTo(String.valueOf(field)) > 0) {
        return false;
      } else {
        this.parcel.setDataPosition(this.nextRead);
        int fieldSize = this.parcel.readInt();
        this.readFieldId = this.parcel.readInt();
        this.nextRead += fieldSize;
      }
    }
    // Catches the last field, whose header read can move nextRead to the end before its id is
    // checked.
    return readFieldId == field;
  }

  @Override
  public int j() {
    return this.parcel.readInt();
  }

  @Override
  public <T extends Parcelable> T l() {
    return this.parcel.readParcelable(b_2.class.getClassLoader());
  }

  @Override
  public String n() {
    return this.parcel.readString();
  }

  @Override
  public void q(boolean value) {
    this.parcel.writeInt(value ? 1 : 0);
  }

  @Override
  public void r(byte[] bytes) {
    if (bytes != null) {
      this.parcel.writeInt(bytes.length);
      this.parcel.writeByteArray(bytes);
    } else {
      this.parcel.writeInt(-1);
    }
  }

  @Override
  public void s(CharSequence charSequence) {
    TextUtils.writeToParcel(charSequence, this.parcel, 0);
  }

  @Override
  public void t(int value) {
    this.parcel.writeInt(value);
  }

  @Override
  public void u(Parcelable parcelable) {
    this.parcel.writeParcelable(parcelable, 0);
  }

  @Override
  public void v(String str) {
    this.parcel.writeString(str);
  }

  // Starts a field: a placeholder for its size, then its id
  @Override
  public void p(int fieldId) {
    // Closes the previous field first, while currentField still holds its id. The argument is the
    // field id that keys this header's position.
    a();
    this.currentField = fieldId;
    this.positionLookup.put(fieldId, this.parcel.dataPosition());
    this.parcel.writeInt(0);
    this.parcel.writeInt(fieldId);
  }
}
