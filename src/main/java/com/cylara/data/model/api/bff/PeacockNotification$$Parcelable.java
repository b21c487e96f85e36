/*
 * Flattens a notification item into an Android Parcel and rebuilds it, reaching each field by name
 * through Parceler's InjectionUtil rather than through getters. CREATOR and writeToParcel each
 * start a fresh IdentityCollection, while the static write and read take one passed in, so a
 * larger object graph can share it. write and read must stay in lockstep, with the same fields in
 * the same order and the same encodings, because the parcel carries no field names.
 */
package com.cylara.data.model.api.bff;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper for PeacockNotification. write() and read() handle the fields in the same order and
 * with the same types.
 */
public class PeacockNotification$$Parcelable implements Parcelable, ParcelWrapper<com.cylara.data.model.api.bff.PeacockNotification> {

  private com.cylara.data.model.api.bff.PeacockNotification peacockNotification;

  public static final Parcelable.Creator<PeacockNotification$$Parcelable> CREATOR = new Parcelable.Creator<PeacockNotification$$Parcelable>() {
    @Override
    public PeacockNotification$$Parcelable createFromParcel(Parcel parcel) {
      // Each top-level unparcel gets its own identity table, so keys from one parcel never resolve
      // against another.
      return new PeacockNotification$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public PeacockNotification$$Parcelable[] newArray(int size) {
      return new PeacockNotification$$Parcelable[size];
    }
  };

  public PeacockNotification$$Parcelable(com.cylara.data.model.api.bff.PeacockNotification peacockNotification) {
    this.peacockNotification = peacockNotification;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(peacockNotification, parcel, flags, new IdentityCollection());
  }

  public static void write(com.cylara.data.model.api.bff.PeacockNotification peacockNotification, Parcel parcel, int flags, IdentityCollection parcelContext) {
    // An instance already written in this parcel is written as its identity key only.
    int identity = parcelContext.getKey(peacockNotification);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      // On first sighting the instance is stored and its new key is written before all its fields.
      // read depends on this key coming first.
      parcel.writeInt(parcelContext.put(peacockNotification));
      // The payload goes through Java serialization, so PeacockNotificationData and everything it
      // holds must be Serializable or writing throws.
      parcel.writeSerializable(InjectionUtil.<com.cylara.data.model.api.bff.PeacockNotificationData>getField(com.cylara.data.model.api.bff.PeacockNotificationData.class, com.cylara.data.model.api.bff.PeacockNotification.class, peacockNotification, "peacockNotificationData"));
      // The remaining fields are declared on Item and looked up by name. Renaming one of them on
      // Item breaks parceling at runtime, not at compile time.
      com.cylara.data.model.api.bff.Item.ComponentType componentValue = InjectionUtil.<com.cylara.data.model.api.bff.Item.ComponentType>getField(com.cylara.data.model.api.bff.Item.ComponentType.class, com.cylara.data.model.api.bff.Item.class, peacockNotification, "component");
      parcel.writeString(componentValue == null ? null : componentValue.name());
      java.util.List<java.lang.String> treatmentsValue = InjectionUtil.<java.util.List>getField(java.util.List.class, com.cylara.data.model.api.bff.Item.class, peacockNotification, "treatments");
      // A null list is written as -1 so that read can tell it from an empty list, which is written
      // as 0 with no elements. A list of two strings writes 2, then both strings.
      if (treatmentsValue == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(treatmentsValue.size());
        for (java.lang.String value : treatmentsValue) {
          parcel.writeString(value);
        }
      }
      parcel.writeSerializable(InjectionUtil.<com.cylara.data.model.api.bff.ItemAnalytics>getField(com.cylara.data.model.api.bff.ItemAnalytics.class, com.cylara.data.model.api.bff.Item.class, peacockNotification, "itemAnalytics"));
      parcel.writeSerializable(InjectionUtil.<com.cylara.data.model.api.bff.AnalyticsData>getField(com.cylara.data.model.api.bff.AnalyticsData.class, com.cylara.data.model.api.bff.Item.class, peacockNotification, "analyticsData"));
      parcel.writeString(InjectionUtil.<java.lang.String>getField(java.lang.String.class, com.cylara.data.model.api.bff.Item.class, peacockNotification, "playlistMachineName"));
    }
  }

  public static com.cylara.data.model.api.bff.PeacockNotification read(Parcel parcel, IdentityCollection parcelContext) {
    int identity = parcel.readInt();
    if (parcelContext.containsKey(identity)) {
      // A reserved key means that object is still being built, so a reference back to it cannot be
      // satisfied.
      if (parcelContext.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      } else {
        return (com.cylara.data.model.api.bff.PeacockNotification) parcelContext.get(identity);
      }
    } else {
      // The instance is reserved and registered before its fields are read, so a nested reference
      // to the same identity returns this object instead of building a copy.
      int id = parcelContext.reserve();
      com.cylara.data.model.api.bff.PeacockNotification peacockNotification = new com.cylara.data.model.api.bff.PeacockNotification();
      parcelContext.put(id, peacockNotification);
      InjectionUtil.setField(com.cylara.data.model.api.bff.PeacockNotification.class, peacockNotification, "peacockNotificationData", (com.cylara.data.model.api.bff.PeacockNotificationData) parcel.readSerializable());
      String componentName = parcel.readString();
      // Enum.valueOf throws IllegalArgumentException when the name matches no ComponentType
      // constant, so renaming a constant breaks reading a parcel that holds the old name.
      InjectionUtil.setField(com.cylara.data.model.api.bff.Item.class, peacockNotification, "component", componentName == null ? null : Enum.valueOf(com.cylara.data.model.api.bff.Item.ComponentType.class, componentName));
      int treatmentsSize = parcel.readInt();
      java.util.ArrayList<java.lang.String> treatmentsValue = null;
      // Any negative size, as written for a null list, leaves treatmentsValue null; zero gives an
      // empty ArrayList.
      if (treatmentsSize >= 0) {
        treatmentsValue = new java.util.ArrayList<java.lang.String>(treatmentsSize);
        for (int i = 0; i < treatmentsSize; i++) {
          treatmentsValue.add(parcel.readString());
        }
      }
      InjectionUtil.setField(com.cylara.data.model.api.bff.Item.class, peacockNotification, "treatments", treatmentsValue);
      // The two analytics objects are read in the order write put them down. Swapping the order on
      // either side would cast one type to the other and fail.
      InjectionUtil.setField(com.cylara.data.model.api.bff.Item.class, peacockNotification, "itemAnalytics", (com.cylara.data.model.api.bff.ItemAnalytics) parcel.readSerializable());
      InjectionUtil.setField(com.cylara.data.model.api.bff.Item.class, peacockNotification, "analyticsData", (com.cylara.data.model.api.bff.AnalyticsData) parcel.readSerializable());
      InjectionUtil.setField(com.cylara.data.model.api.bff.Item.class, peacockNotification, "playlistMachineName", parcel.readString());
      // Registers the finished instance under the key read from the parcel, so later references in
      // the same read resolve to this object.
      parcelContext.put(identity, peacockNotification);
      return peacockNotification;
    }
  }

  @Override
  public com.cylara.data.model.api.bff.PeacockNotification getParcel() {
    return peacockNotification;
  }
}
