// Stand-in for ML Kit Barcode (obfuscated name d.e.e.b.a.a_2): one code read by the scanner, typed
// and split into fields from ZXing's parsed result.
package d.e.e.b.a;

import com.google.zxing.client.result.AddressBookParsedResult;
import com.google.zxing.client.result.CalendarParsedResult;
import com.google.zxing.client.result.EmailAddressParsedResult;
import com.google.zxing.client.result.ParsedResult;
import com.google.zxing.client.result.SMSParsedResult;
import com.google.zxing.client.result.TelParsedResult;
import com.google.zxing.client.result.URIParsedResult;
import com.google.zxing.client.result.WifiParsedResult;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

/**
 * Wraps a ZXing parsed result: the constructor picks a numeric value type from the result kind and
 * builds only the matching detail object, so every other getter returns null. ISBN, product and
 * geo codes carry just the type and raw text, and other kinds fall to type 7.
 */
public class a_2 {
    private final String raw;
    private int type;
    private UrlBookmark url;
    private ContactInfo contact;
    private Email email;
    private Sms sms;
    private Phone phone;
    private WiFi wifi;
    private CalendarEvent event;

    public a_2(String raw, ParsedResult parsed) {
        this.raw = raw;
        switch (parsed.getType()) {
            case ADDRESSBOOK:
                type = 1;
                contact = new ContactInfo((AddressBookParsedResult) parsed);
                break;
            case EMAIL_ADDRESS:
                type = 2;
                EmailAddressParsedResult mail = (EmailAddressParsedResult) parsed;
                email = new Email(first(mail.getTos()), text(mail.getSubject()), text(mail.getBody()));
                break;
            case ISBN:
                type = 3;
                break;
            case TEL:
                type = 4;
                phone = new Phone(text(((TelParsedResult) parsed).getNumber()));
                break;
            case PRODUCT:
                type = 5;
                break;
            case SMS:
                type = 6;
                SMSParsedResult message = (SMSParsedResult) parsed;
                sms = new Sms(text(message.getBody()), first(message.getNumbers()));
                break;
            case URI:
                type = 8;
                url = new UrlBookmark(text(((URIParsedResult) parsed).getURI()));
                break;
            case WIFI:
                type = 9;
                wifi = new WiFi((WifiParsedResult) parsed);
                break;
            case GEO:
                type = 10;
                break;
            case CALENDAR:
                type = 11;
                event = new CalendarEvent((CalendarParsedResult) parsed);
                break;
            default:
                type = 7;
        }
    }

    /** getCalendarEvent */
    public CalendarEvent a() {
        return event;
    }

    /** getContactInfo */
    public ContactInfo b() {
        return contact;
    }

    /** getEmail */
    public Email c() {
        return email;
    }

    /** getPhone */
    public Phone d() {
        return phone;
    }

    /** getRawValue */
    public String e() {
        return raw;
    }

    /** getSms */
    public Sms f() {
        return sms;
    }

    /** getUrl */
    public UrlBookmark g() {
        return url;
    }

    /** getValueType */
    public int h() {
        return type;
    }

    /** getWifi */
    public WiFi i() {
        return wifi;
    }

    /**
     * Null becomes an empty string, so detail fields are never null.
     */
    private static String text(String value) {
        return value == null ? "" : value;
    }

    /**
     * Keeps only the first entry; a null or empty array gives an empty string.
     */
    private static String first(String[] values) {
        return values == null || values.length == 0 ? "" : text(values[0]);
    }

    public static class UrlBookmark {
        public final String a;

        UrlBookmark(String url) {
            a = url;
        }
    }

    /** The formatted name's first word in a, its last word in c, and the words between in b. */
    public static class PersonName {
        public final String a;
        public final String b;
        public final String c;

        PersonName(String formatted) {
            // Splits on the first and last spaces: "Ann Marie Lee" gives Ann, Marie and Lee, while
            // a single word such as "Cher" leaves a and b empty and puts the word in c.
            int first = formatted.indexOf(' ');
            int last = formatted.lastIndexOf(' ');
            a = first < 0 ? "" : formatted.substring(0, first);
            b = first < last ? formatted.substring(first + 1, last) : "";
            c = formatted.substring(last + 1);
        }
    }

    public static class Phone {
        public final String a;

        Phone(String number) {
            a = number;
        }
    }

    public static class Email {
        public final String a;
        public final String b;
        public final String c;

        Email(String address, String subject, String body) {
            a = address;
            b = subject;
            c = body;
        }
    }

    public static class Address {
        public final String[] a;

        Address(String address) {
            // Each line of the address text becomes one array entry.
            a = address.split("\n");
        }
    }

    public static class ContactInfo {
        public final PersonName a;
        public final String b;
        public final String c;
        public final List<Phone> d = new ArrayList<>();
        public final List<Email> e = new ArrayList<>();
        public final List<String> f = new ArrayList<>();
        public final List<Address> g = new ArrayList<>();

        ContactInfo(AddressBookParsedResult card) {
            // Only the first name on the card is used.
            a = new PersonName(first(card.getNames()));
            b = text(card.getOrg());
            c = text(card.getTitle());
            if (card.getPhoneNumbers() != null) {
                for (String number : card.getPhoneNumbers()) {
                    d.add(new Phone(number));
                }
            }
            if (card.getEmails() != null) {
                for (String address : card.getEmails()) {
                    e.add(new Email(address, "", ""));
                }
            }
            if (card.getURLs() != null) {
                for (String link : card.getURLs()) {
                    f.add(link);
                }
            }
            if (card.getAddresses() != null) {
                for (String address : card.getAddresses()) {
                    g.add(new Address(address));
                }
            }
        }
    }

    public static class Sms {
        public final String a;
        public final String b;

        Sms(String message, String number) {
            a = message;
            b = number;
        }
    }

    public static class WiFi {
        public final String a;
        public final String b;
        public final int c;

        WiFi(WifiParsedResult network) {
            a = text(network.getSsid());
            b = text(network.getPassword());
            String encryption = text(network.getNetworkEncryption());
            // WEP maps to 3, an empty or nopass value to 1, and any other value, such as WPA, to
            // 2.
            c = encryption.equals("WEP") ? 3 : encryption.isEmpty() || encryption.equals("nopass") ? 1 : 2;
        }
    }

    public static class CalendarEvent {
        public final String a;
        public final String b;
        public final String c;
        public final CalendarDateTime d;
        public final CalendarDateTime e;

        CalendarEvent(CalendarParsedResult calendar) {
            a = text(calendar.getSummary());
            b = text(calendar.getDescription());
            c = text(calendar.getLocation());
            d = new CalendarDateTime(calendar.getStartTimestamp(), calendar.isStartAllDay());
            e = new CalendarDateTime(calendar.getEndTimestamp(), calendar.isEndAllDay());
        }
    }

    /** Month is 1-based, as written in the code; all zero when the code gives no date. */
    public static class CalendarDateTime {
        public int a;
        public int b;
        public int c;
        public int d;
        public int e;

        CalendarDateTime(long time, boolean allDay) {
            if (time >= 0) {
                // ZXing reads a date without time in GMT, and a time without zone in the local zone
                Calendar calendar = Calendar.getInstance(allDay ? TimeZone.getTimeZone("GMT") : TimeZone.getDefault());
                calendar.setTimeInMillis(time);
                a = calendar.get(Calendar.YEAR);
                b = calendar.get(Calendar.MONTH) + 1;
                c = calendar.get(Calendar.DAY_OF_MONTH);
                d = calendar.get(Calendar.HOUR_OF_DAY);
                e = calendar.get(Calendar.MINUTE);
            }
        }
    }
}
