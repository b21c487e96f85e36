/*
 * Flattens a LazyEndCardItem into an Android Parcel and rebuilds it, for Parceler. writeToParcel
 * and the CREATOR each start a fresh IdentityCollection and pass it to the static write and read.
 * Other wrappers can also call write and read with a collection they share. write emits an
 * identity key and, the first time an instance is seen, its fields. read consumes that same
 * sequence, so a field added to one must be added to the other at the same position.
 */
package com.cylara.data.model.api.bff;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper for LazyEndCardItem. write() and read() handle the fields in the same order and
 * with the same types.
 */
public class LazyEndCardItem$$Parcelable implements Parcelable, ParcelWrapper<com.cylara.data.model.api.bff.LazyEndCardItem> {

  /**
   * Wrapped item, held by reference and returned unchanged by getParcel.
   */
  private com.cylara.data.model.api.bff.LazyEndCardItem lazyEndCardItem;

  /**
   * Android looks up this static field named CREATOR to rebuild the wrapper; each rebuild starts
   * its own identity table.
   */
  public static final Parcelable.Creator<LazyEndCardItem$$Parcelable> CREATOR = new Parcelable.Creator<LazyEndCardItem$$Parcelable>() {
    @Override
    public LazyEndCardItem$$Parcelable createFromParcel(Parcel parcel) {
      return new LazyEndCardItem$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public LazyEndCardItem$$Parcelable[] newArray(int size) {
      return new LazyEndCardItem$$Parcelable[size];
    }
  };

  public LazyEndCardItem$$Parcelable(com.cylara.data.model.api.bff.LazyEndCardItem lazyEndCardItem) {
    this.lazyEndCardItem = lazyEndCardItem;
  }

  @Override
  public int describeContents() {
    // Nothing written here is a file descriptor, so no content flags are set.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(lazyEndCardItem, parcel, flags, new IdentityCollection());
  }

  /**
   * Takes the caller's parcelContext, so an item referenced twice in one parcel is written in full
   * once and as its key the second time.
   */
  public static void write(com.cylara.data.model.api.bff.LazyEndCardItem lazyEndCardItem, Parcel parcel, int flags, IdentityCollection parcelContext) {
    // An instance already written in this parcel is written as its identity key only.
    int identity = parcelContext.getKey(lazyEndCardItem);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      // The key that put returns is the one read uses to register the rebuilt instance, so later
      // references to it resolve to that instance.
      parcel.writeInt(parcelContext.put(lazyEndCardItem));
      // lazyEndCardData is package-visible and is read directly; it goes through Java
      // serialization, which parcelContext does not track.
      parcel.writeSerializable(lazyEndCardItem.lazyEndCardData);
      // component and the fields below are declared in Item, so they are fetched by reflection
      // with Item.class as the declaring class. The enum goes as its constant name, and null goes
      // as a null string.
      com.cylara.data.model.api.bff.Item.ComponentType componentValue = InjectionUtil.<com.cylara.data.model.api.bff.Item.ComponentType>getField(com.cylara.data.model.api.bff.Item.ComponentType.class, com.cylara.data.model.api.bff.Item.class, lazyEndCardItem, "component");
      parcel.writeString(componentValue == null ? null : componentValue.name());
      java.util.List<java.lang.String> treatmentsValue = InjectionUtil.<java.util.List>getField(java.util.List.class, com.cylara.data.model.api.bff.Item.class, lazyEndCardItem, "treatments");
      // A list is written as its size, then each element, with -1 standing for null: ["a","b"]
      // becomes 2, "a", "b", and an empty list becomes a single 0.
      if (treatmentsValue == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(treatmentsValue.size());
        for (java.lang.String value : treatmentsValue) {
          parcel.writeString(value);
        }
      }
      parcel.writeSerializable(InjectionUtil.<com.cylara.data.model.api.bff.ItemAnalytics>getField(com.cylara.data.model.api.bff.ItemAnalytics.class, com.cylara.data.model.api.bff.Item.class, lazyEndCardItem, "itemAnalytics"));
      parcel.writeSerializable(InjectionUtil.<com.cylara.data.model.api.bff.AnalyticsData>getField(com.cylara.data.model.api.bff.AnalyticsData.class, com.cylara.data.model.api.bff.Item.class, lazyEndCardItem, "analyticsData"));
      parcel.writeString(InjectionUtil.<java.lang.String>getField(java.lang.String.class, com.cylara.data.model.api.bff.Item.class, lazyEndCardItem, "playlistMachineName"));
    }
  }

  /**
   * Consumes exactly what write produced for one item. A known key whose object is finished
   * returns that existing instance, so shared references stay shared.
   */
  public static com.cylara.data.model.api.bff.LazyEndCardItem read(Parcel parcel, IdentityCollection parcelContext) {
    int identity = parcel.readInt();
    if (parcelContext.containsKey(identity)) {
      // A key that is still only reserved belongs to an instance whose construction has not
      // finished, so reading stops with an exception.
      if (parcelContext.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      } else {
        return (com.cylara.data.model.api.bff.LazyEndCardItem) parcelContext.get(identity);
      }
    } else {
      // The slot is reserved and the new instance registered before any field is read, so a nested
      // reference back to it can resolve.
      int id = parcelContext.reserve();
      com.cylara.data.model.api.bff.LazyEndCardItem lazyEndCardItem = new com.cylara.data.model.api.bff.LazyEndCardItem();
      parcelContext.put(id, lazyEndCardItem);
      lazyEndCardItem.lazyEndCardData = (com.cylara.data.model.api.bff.LazyComponentData) parcel.readSerializable();
      String componentName = parcel.readString();
      // Enum.valueOf throws IllegalArgumentException for a name that matches no ComponentType
      // constant, so constants must keep the names they were written under.
      InjectionUtil.setField(com.cylara.data.model.api.bff.Item.class, lazyEndCardItem, "component", componentName == null ? null : Enum.valueOf(com.cylara.data.model.api.bff.Item.ComponentType.class, componentName));
      int treatmentsSize = parcel.readInt();
      java.util.ArrayList<java.lang.String> treatmentsValue = null;
      // Size -1 restores null; size 0 restores an empty list, not null.
      if (treatmentsSize >= 0) {
        treatmentsValue = new java.util.ArrayList<java.lang.String>(treatmentsSize);
        for (int i = 0; i < treatmentsSize; i++) {
          treatmentsValue.add(parcel.readString());
        }
      }
      // The list is restored as an ArrayList, whatever List type the item held before.
      InjectionUtil.setField(com.cylara.data.model.api.bff.Item.class, lazyEndCardItem, "treatments", treatmentsValue);
      InjectionUtil.setField(com.cylara.data.model.api.bff.Item.class, lazyEndCardItem, "itemAnalytics", (com.cylara.data.model.api.bff.ItemAnalytics) parcel.readSerializable());
      InjectionUtil.setField(com.cylara.data.model.api.bff.Item.class, lazyEndCardItem, "analyticsData", (com.cylara.data.model.api.bff.AnalyticsData) parcel.readSerializable());
      InjectionUtil.setField(com.cylara.data.model.api.bff.Item.class, lazyEndCardItem, "playlistMachineName", parcel.readString());
      // Once all fields are set, the instance is registered again under the key read from the
      // stream.
      parcelContext.put(identity, lazyEndCardItem);
      return lazyEndCardItem;
    }
  }

  @Override
  public com.cylara.data.model.api.bff.LazyEndCardItem getParcel() {
    return lazyEndCardItem;
  }
}
