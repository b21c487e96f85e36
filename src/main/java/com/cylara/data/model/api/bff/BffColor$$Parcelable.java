/*
 * Moves a BffColor through an Android Parcel as a single int. Parceler's IdentityCollection makes
 * one instance written twice into the same parcel come back as one shared object. writeToParcel
 * and CREATOR each start a fresh IdentityCollection and hand off to the static write and read,
 * which must stay in step: every record opens with an int key, and only a first occurrence follows
 * it with the color.
 */
package com.cylara.data.model.api.bff;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper for BffColor. write() and read() handle the fields in the same order and
 * with the same types.
 */
public class BffColor$$Parcelable implements Parcelable, ParcelWrapper<com.cylara.data.model.api.bff.BffColor> {

  private com.cylara.data.model.api.bff.BffColor bffColor;

  public static final Parcelable.Creator<BffColor$$Parcelable> CREATOR = new Parcelable.Creator<BffColor$$Parcelable>() {
    @Override
    public BffColor$$Parcelable createFromParcel(Parcel parcel) {
      return new BffColor$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public BffColor$$Parcelable[] newArray(int size) {
      return new BffColor$$Parcelable[size];
    }
  };

  public BffColor$$Parcelable(com.cylara.data.model.api.bff.BffColor bffColor) {
    this.bffColor = bffColor;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(bffColor, parcel, flags, new IdentityCollection());
  }

  public static void write(com.cylara.data.model.api.bff.BffColor bffColor, Parcel parcel, int flags, IdentityCollection parcelContext) {
    // An instance already written in this parcel is written as its identity key only.
    int identity = parcelContext.getKey(bffColor);
    // getKey yields -1 for an instance not yet written, so any other value is a back-reference.
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      // put assigns the key, which is written ahead of the color; writing one instance twice gives
      // key, color, then the key again.
      parcel.writeInt(parcelContext.put(bffColor));
      parcel.writeInt(bffColor.color);
    }
  }

  public static com.cylara.data.model.api.bff.BffColor read(Parcel parcel, IdentityCollection parcelContext) {
    int identity = parcel.readInt();
    if (parcelContext.containsKey(identity)) {
      // A reserved key belongs to an object still being built, so reaching it again means a
      // reference cycle.
      if (parcelContext.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      } else {
        return (com.cylara.data.model.api.bff.BffColor) parcelContext.get(identity);
      }
    } else {
      // A slot is reserved before the field is read, and the object is then stored under the
      // parcel's key, so later records that repeat this key resolve to the same object.
      int id = parcelContext.reserve();
      com.cylara.data.model.api.bff.BffColor bffColor = new com.cylara.data.model.api.bff.BffColor();
      parcelContext.put(id, bffColor);
      bffColor.color = parcel.readInt();
      parcelContext.put(identity, bffColor);
      return bffColor;
    }
  }

  @Override
  public com.cylara.data.model.api.bff.BffColor getParcel() {
    return bffColor;
  }
}
