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
  public final SparseIntArray d_4;
  public final int g;
  public final int f;
  public final Parcel e;
  public final String h;
  public int j;
  public int k;
  public int i;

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
      int size,
      String prefix,
      ArrayMap<String, Method> methodReaderCache,
      ArrayMap<String, Method> methodWriterCache,
      ArrayMap<String, Class> classParcelCreatorCache) {
    super(methodReaderCache, methodWriterCache, classParcelCreatorCache);
    this.d_4 = new SparseIntArray();
    // i = -1 means no field is open, so a() writes nothing. k = -1 means no field header has been
    // read yet.
    this.i = -1;
    this.j = 0;
    this.k = -1;
    this.e = parcel;
    this.f = start;
    this.g = size;
    this.j = start;
    this.h = prefix;
  }

  // Writes the size of the current field into its header slot
  @Override
  public void a() {
    // The size runs from the header slot to the current position. A header at 100 with the
    // position now at 120 gets 20: 8 header bytes plus 12 of payload. The position is then
    // restored so writing carries on at the end.
    int fieldId = this.i;
    if (fieldId >= 0) {
      int headerPosition = this.d_4.get(fieldId);
      int currentPosition = this.e.dataPosition();
      this.e.setDataPosition(headerPosition);
      this.e.writeInt(currentPosition - headerPosition);
      this.e.setDataPosition(currentPosition);
    }
  }

  @Override
  public a_2 b() {
    Parcel parcel = this.e;
    int dataPosition = parcel.dataPosition();
    // The child ends where the current field ends. While no field has been read (j still equals
    // the start), it inherits this reader's end.
    int dataSize = this.j;
    if (dataSize == this.f) {
      dataSize = this.g;
    }
    String prefix = d.b.a.text.StringHelper.appendTwoStrings(new StringBuilder(), this.h, "  ");
    return new b_2(
        parcel,
        dataPosition,
        dataSize,
        prefix,
        this.a,
        this.b,
        this.c);
  }

  @Override
  public boolean f() {
    return this.e.readInt() != 0;
  }

  @Override
  public byte[] g() {
    int length = this.e.readInt();
    // A negative length stands for null, matching the -1 that r() writes.
    if (length < 0) {
      return null;
    } else {
      byte[] bytes = new byte[length];
      this.e.readByteArray(bytes);
      return bytes;
    }
  }

  @Override
  public CharSequence h() {
    return TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(this.e);
  }

  // Skips forward field by field until the requested id is reached or passed
  @Override
  public boolean i(int field) {
    // Ids are compared as decimal text, so 10 sorts before 9, and the starting k of -1 sorts
    // before any non-negative id.
    while (this.j < this.g) {
      int fId = this.k;
      if (fId == field) {
        return true;
      } else if (String.valueOf(fId).compareTo(String.valueOf(field)) > 0) {
        return false;
      } else {
        this.e.setDataPosition(this.j);
        int fieldSize = this.e.readInt();
        this.k = this.e.readInt();
        this.j += fieldSize;
      }
    }
    // Catches the last field, whose header read can move j to the end before its id is checked.
    return k == field;
  }

  @Override
  public int j() {
    return this.e.readInt();
  }

  @Override
  public <T extends Parcelable> T l() {
    return this.e.readParcelable(b_2.class.getClassLoader());
  }

  @Override
  public String n() {
    return this.e.readString();
  }

  @Override
  public void q(boolean z) {
    this.e.writeInt(z ? 1 : 0);
  }

  @Override
  public void r(byte[] bArr) {
    if (bArr != null) {
      this.e.writeInt(bArr.length);
      this.e.writeByteArray(bArr);
    } else {
      this.e.writeInt(-1);
    }
  }

  @Override
  public void s(CharSequence charSequence) {
    TextUtils.writeToParcel(charSequence, this.e, 0);
  }

  @Override
  public void t(int i) {
    this.e.writeInt(i);
  }

  @Override
  public void u(Parcelable parcelable) {
    this.e.writeParcelable(parcelable, 0);
  }

  @Override
  public void v(String str) {
    this.e.writeString(str);
  }

  // Starts a field: a placeholder for its size, then its id
  @Override
  public void p(int size) {
    // Closes the previous field first, while i still holds its id. The argument is the field id
    // that keys this header's position.
    a();
    this.i = size;
    this.d_4.put(size, this.e.dataPosition());
    this.e.writeInt(0);
    this.e.writeInt(size);
  }
}
