/*
 * Rebuilds many different Parcelable types through one Parcel.Creator. The kind fixed in the
 * constructor picks a branch in createFromParcel and the matching element type in newArray, and
 * every value outside 0 to 28 takes the default branch. The two switches must stay in step, so
 * that kind 5, for example, yields a DH and a DH array. Some branches read fields in a fixed
 * sequence with Parcel calls, and some pass the Parcel to a type's own constructor. Kinds 19 and
 * 24 to 28, plus the default, walk a section of tagged fields. Each branch must read in exactly
 * the order its writer wrote.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentSender;
import android.graphics.Bitmap;
import android.media.MediaDescription;
import android.net.Uri;
import android.os.BadParcelableException;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.MediaBrowserCompat$MediaItem;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.RatingCompat;
import android.support.v4.media.session.MediaSessionCompat$QueueItem;
import android.support.v4.media.session.MediaSessionCompat$Token;
import android.support.v4.media.session.ParcelableVolumeInfo;
import android.support.v4.media.session.PlaybackStateCompat;

import androidx.versionedparcelable.ParcelImpl;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

// One creator shared by many parcelable types; kind selects which one is built
public final class ParcelableFactory implements Parcelable.Creator {

    /**
     * Never changes after construction, so one instance always builds the same type.
     */
    public final int kind;

    public ParcelableFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel source) {
        switch (this.kind) {
            case 0: {
                wO.q(source, "parcel");
                // The result code comes first, then a presence flag, and any nonzero flag means an
                // Intent follows; reading [5, 0] gives an a1 with a null Intent and code 5, since
                // the constructor takes the Intent first.
                int resultCode = source.readInt();
                Intent data = null;
                if (source.readInt() != 0) {
                    data = Intent.CREATOR.createFromParcel(source);
                }
                return new a1(data, resultCode);
            }
            case 1:
                return new O6(source);
            case 2:
                return new P6(source);
            case 3: {
                uH info = new uH();
                info.a = source.readString();
                info.b = source.readInt();
                return info;
            }
            case 4: {
                yH state = new yH();
                // These defaults are overwritten by the reads below, which take two string lists,
                // an O6 typed array, an int, a string, a string list, then typed lists of P6 and
                // uH, in that order.
                state.e = null;
                state.f = new ArrayList<>();
                state.j = new ArrayList<>();
                state.a = source.createStringArrayList();
                state.b = source.createStringArrayList();
                state.c = source.createTypedArray(O6.CREATOR);
                state.d = source.readInt();
                state.e = source.readString();
                state.f = source.createStringArrayList();
                state.j = source.createTypedArrayList(P6.CREATOR);
                state.k = source.createTypedArrayList(uH.CREATOR);
                return state;
            }
            case 5:
                return new DH(source);
            case 6: {
                wO.q(source, "inParcel");
                // The sender is read with the IntentSender class loader and passed to wO.m before
                // the cast; the fill-in Intent may come back null, and two ints follow in the
                // order GN's constructor takes them.
                Parcelable senderParcelable = source.readParcelable(IntentSender.class.getClassLoader());
                wO.m(senderParcelable);
                IntentSender intentSender = (IntentSender) senderParcelable;
                Intent fillInIntent = (Intent) source.readParcelable(Intent.class.getClassLoader());
                int firstValue = source.readInt();
                int secondValue = source.readInt();
                return new GN(intentSender, fillInIntent, firstValue, secondValue);
            }
            case 7: {
                zR state = new zR();
                state.a = source.readInt();
                state.b = source.readInt();
                // Only a stored 1 gives true; 0, 2 or any other value gives false.
                state.c = source.readInt() == 1;
                return state;
            }
            case 8:
                return new MediaBrowserCompat$MediaItem(source);
            case 9: {
                // The platform creator rebuilds a MediaDescription, and a null result makes this
                // branch return null rather than an empty compat object.
                Object created = MediaDescription.CREATOR.createFromParcel(source);
                if (created == null) {
                    return null;
                }
                MediaDescription mediaDescription = (MediaDescription) created;
                String mediaId = vV.g(mediaDescription);
                CharSequence title = vV.i(mediaDescription);
                CharSequence subtitle = vV.h(mediaDescription);
                CharSequence descriptionText = vV.c(mediaDescription);
                Bitmap icon = vV.e(mediaDescription);
                Uri iconUri = vV.f(mediaDescription);
                Bundle extras = vV.d(mediaDescription);
                if (extras != null) {
                    xV.k(extras);
                    // isEmpty forces the Bundle to unparcel its contents, so a
                    // BadParcelableException surfaces here and the extras are dropped instead of
                    // failing later.
                    try {
                        extras.isEmpty();
                    } catch (BadParcelableException e) {
                        extras = null;
                    }
                }
                Uri mediaUri;
                if (extras != null) {
                    mediaUri = (Uri) extras.getParcelable("android.support.v4.media.description.MEDIA_URI");
                } else {
                    mediaUri = null;
                }
                // A media URI carried inside the extras is moved out of them: if the extras hold
                // only that URI and the null-bundle flag (size 2) they become null, otherwise both
                // keys are removed and the rest kept, so {MEDIA_URI, x} becomes {x}.
                if (mediaUri != null) {
                    if (extras.containsKey("android.support.v4.media.description.NULL_BUNDLE_FLAG")
                            && extras.size() == 2) {
                        extras = null;
                    } else {
                        extras.remove("android.support.v4.media.description.MEDIA_URI");
                        extras.remove("android.support.v4.media.description.NULL_BUNDLE_FLAG");
                    }
                }
                // Without a URI in the extras, the URI comes from wV.a applied to the platform
                // description.
                Uri resolvedUri = mediaUri == null ? wV.a(mediaDescription) : mediaUri;
                MediaDescriptionCompat mediaDescriptionCompat = new MediaDescriptionCompat(mediaId, title, subtitle,
                        descriptionText, icon, iconUri, extras, resolvedUri);
                // The platform description is kept in field l of the result.
                mediaDescriptionCompat.l = mediaDescription;
                return mediaDescriptionCompat;
            }
            case 10:
                return new MediaMetadataCompat(source);
            case 11:
                return new MediaSessionCompat$QueueItem(source);
            case 12:
                // The wrapped parcelable is read with a null class loader, which makes Parcel use
                // its default loader; the second constructor argument is always null here.
                return new MediaSessionCompat$Token(source.readParcelable(null), null);
            case 13: {
                // Reads a non-null name, a count, then that many key/value string pairs.
                // LinkedHashMap keeps pairs in read order, and a repeated key keeps its first
                // position but takes the later value. A count of zero gives an empty map; a
                // negative count makes the LinkedHashMap constructor throw
                // IllegalArgumentException.
                String name = source.readString();
                wO.m(name);
                int size = source.readInt();
                Map map = new LinkedHashMap<>(size);
                for (int index = 0; index < size; index++) {
                    String key = source.readString();
                    wO.m(key);
                    String value = source.readString();
                    wO.m(value);
                    map.put(key, value);
                }
                return new yV(name, map);
            }
            case 14:
                wO.q(source, "inParcel");
                return new hY(source);
            case 15:
                return new ParcelImpl(source);
            case 16: {
                ParcelableVolumeInfo parcelableVolumeInfo = new ParcelableVolumeInfo();
                // The five ints land in fields a, c, d, e, b in that order, not in field order, so
                // the writer must use the same sequence.
                parcelableVolumeInfo.a = source.readInt();
                parcelableVolumeInfo.c = source.readInt();
                parcelableVolumeInfo.d = source.readInt();
                parcelableVolumeInfo.e = source.readInt();
                parcelableVolumeInfo.b = source.readInt();
                return parcelableVolumeInfo;
            }
            case 17:
                return new PlaybackStateCompat(source);
            case 18: {
                // The style comes first, then the value as a float.
                int ratingStyle = source.readInt();
                float ratingValue = source.readFloat();
                return new RatingCompat(ratingStyle, ratingValue);
            }
            case 19: {
                // Tagged section: headers are read until dataPosition reaches the position vO.Z
                // returned, and the low 16 bits of each header give the field number, so a header
                // of 0x00040002 names field 2. Only field 2 is kept here, as a Bundle, and any
                // other field goes to vO.V. A section without field 2 gives a null bundle. vO.r
                // receives the end position after the loop.
                int end = vO.Z(source);
                Bundle bundle = null;
                while (source.dataPosition() < end) {
                    int header = source.readInt();
                    if ((65535 & header) != 2) {
                        vO.V(header, source);
                    } else {
                        bundle = vO.i(header, source);
                    }
                }
                vO.r(end, source);
                return new Rd0(bundle);
            }
            case 20: {
                Pe0 holder = new Pe0();
                // A null binder leaves holder.a null. Otherwise queryLocalInterface is asked with
                // dM.j: a local object that is a dM is used directly, and anything else is wrapped
                // in a new cM holding the binder in field a.
                IBinder strongBinder = source.readStrongBinder();
                // Static read kept so Oe0 is initialised at this point
                int binderMarker = Oe0.b;
                dM service = null;
                if (strongBinder != null) {
                    IInterface localInterface = strongBinder.queryLocalInterface(dM.j);
                    if (localInterface != null && localInterface instanceof dM) {
                        service = (dM) localInterface;
                    } else {
                        cM proxy = new cM();
                        service = proxy;
                        proxy.a = strongBinder;
                    }
                }
                holder.a = service;
                return holder;
            }
            case 21: {
                Yk0 item = new Yk0();
                item.a = source.readInt();
                item.b = source.readInt();
                // Flags are true only for a stored 1. The array is read only for a positive count,
                // so zero or a negative count leaves c unset. readIntArray also reads its own
                // stored length and throws if it differs from count, so the stream must carry the
                // length twice.
                item.d = source.readInt() == 1;
                int count = source.readInt();
                if (count > 0) {
                    int[] values = new int[count];
                    item.c = values;
                    source.readIntArray(values);
                }
                return item;
            }
            case 22: {
                Zk0 state = new Zk0();
                state.a = source.readInt();
                state.b = source.readInt();
                // Each count is stored in c or e even when it is zero or negative, while the
                // arrays d and f are allocated and read only for a positive count; three flags
                // where 1 means true follow, then a list read with Yk0's class loader.
                int firstCount = source.readInt();
                state.c = firstCount;
                if (firstCount > 0) {
                    int[] firstValues = new int[firstCount];
                    state.d = firstValues;
                    source.readIntArray(firstValues);
                }
                int secondCount = source.readInt();
                state.e = secondCount;
                if (secondCount > 0) {
                    int[] secondValues = new int[secondCount];
                    state.f = secondValues;
                    source.readIntArray(secondValues);
                }
                state.k = source.readInt() == 1;
                state.l = source.readInt() == 1;
                state.m = source.readInt() == 1;
                state.j = source.readArrayList(Yk0.class.getClassLoader());
                return state;
            }
            case 23:
                wO.q(source, "source");
                // A long then an int, in the order Pp0's constructor takes them.
                return new Pp0(source.readLong(), source.readInt());
            case 24: {
                // Same tagged layout as kind 19: fields 1 and 2 are ints, field 3 is a Bundle, and
                // others go to vO.V. Absent fields keep 0 or null, so a section holding only field
                // 2 with value 7 gives VJ(0, 7, null).
                int end = vO.Z(source);
                Bundle bundle = null;
                int firstValue = 0;
                int secondValue = 0;
                while (source.dataPosition() < end) {
                    int header = source.readInt();
                    int field = 65535 & header;
                    if (field == 1) {
                        firstValue = vO.O(header, source);
                    } else if (field == 2) {
                        secondValue = vO.O(header, source);
                    } else if (field != 3) {
                        vO.V(header, source);
                    } else {
                        bundle = vO.i(header, source);
                    }
                }
                vO.r(end, source);
                return new VJ(firstValue, secondValue, bundle);
            }
            case 25: {
                int end = vO.Z(source);
                int flag = 0;
                int value = 0;
                while (source.dataPosition() < end) {
                    int header = source.readInt();
                    int field = 65535 & header;
                    if (field == 1) {
                        // Field 1 is a boolean, held as 1 or 0 until the constructor call; field 2
                        // is an int.
                        flag = vO.L(header, source) ? 1 : 0;
                    } else if (field != 2) {
                        vO.V(header, source);
                    } else {
                        value = vO.O(header, source);
                    }
                }
                vO.r(end, source);
                return new NW(flag != 0, value);
            }
            case 26: {
                int end = vO.Z(source);
                int value = 0;
                ArrayList items = null;
                while (source.dataPosition() < end) {
                    int header = source.readInt();
                    int field = 65535 & header;
                    // Field 1 is an int and field 2 a typed list of mW; without field 2 the list
                    // stays null.
                    if (field == 1) {
                        value = vO.O(header, source);
                    } else if (field != 2) {
                        vO.V(header, source);
                    } else {
                        items = vO.q(source, header, mW.CREATOR);
                    }
                }
                vO.r(end, source);
                return new Qo0(value, items);
            }
            case 27: {
                int end = vO.Z(source);
                PendingIntent pendingIntent = null;
                while (source.dataPosition() < end) {
                    int header = source.readInt();
                    // Only field 1 is read, as a PendingIntent; a section without it leaves the
                    // result holding null.
                    if ((65535 & header) != 1) {
                        vO.V(header, source);
                    } else {
                        pendingIntent = (PendingIntent) vO.m(source, header, PendingIntent.CREATOR);
                    }
                }
                vO.r(end, source);
                return new OW(pendingIntent);
            }
            case 28: {
                int end = vO.Z(source);
                int value = 0;
                Nl0 payload = null;
                while (source.dataPosition() < end) {
                    int header = source.readInt();
                    int field = 65535 & header;
                    // Field 1 is an int and field 2 an Nl0 payload; either one keeps its default
                    // when absent.
                    if (field == 1) {
                        value = vO.O(header, source);
                    } else if (field != 2) {
                        vO.V(header, source);
                    } else {
                        payload = (Nl0) vO.m(source, header, Nl0.CREATOR);
                    }
                }
                vO.r(end, source);
                return new ly0(value, payload);
            }
            default: {
                // Reached by every kind above 28 or below 0; same layout as kind 24, except that
                // field 3 holds an Intent.
                int end = vO.Z(source);
                Intent intent = null;
                int firstValue = 0;
                int secondValue = 0;
                while (source.dataPosition() < end) {
                    int header = source.readInt();
                    int field = 65535 & header;
                    if (field == 1) {
                        firstValue = vO.O(header, source);
                    } else if (field == 2) {
                        secondValue = vO.O(header, source);
                    } else if (field != 3) {
                        vO.V(header, source);
                    } else {
                        intent = (Intent) vO.m(source, header, Intent.CREATOR);
                    }
                }
                vO.r(end, source);
                return new ny0(firstValue, secondValue, intent);
            }
        }
    }

    @Override
    public final Object[] newArray(int size) {
        // Must mirror createFromParcel: each kind yields an array of the type its branch returns,
        // and the default yields ny0.
        switch (this.kind) {
            case 0:
                return new a1[size];
            case 1:
                return new O6[size];
            case 2:
                return new P6[size];
            case 3:
                return new uH[size];
            case 4:
                return new yH[size];
            case 5:
                return new DH[size];
            case 6:
                return new GN[size];
            case 7:
                return new zR[size];
            case 8:
                return new MediaBrowserCompat$MediaItem[size];
            case 9:
                return new MediaDescriptionCompat[size];
            case 10:
                return new MediaMetadataCompat[size];
            case 11:
                return new MediaSessionCompat$QueueItem[size];
            case 12:
                return new MediaSessionCompat$Token[size];
            case 13:
                return new yV[size];
            case 14:
                return new hY[size];
            case 15:
                return new ParcelImpl[size];
            case 16:
                return new ParcelableVolumeInfo[size];
            case 17:
                return new PlaybackStateCompat[size];
            case 18:
                return new RatingCompat[size];
            case 19:
                return new Rd0[size];
            case 20:
                return new Pe0[size];
            case 21:
                return new Yk0[size];
            case 22:
                return new Zk0[size];
            case 23:
                return new Pp0[size];
            case 24:
                return new VJ[size];
            case 25:
                return new NW[size];
            case 26:
                return new Qo0[size];
            case 27:
                return new OW[size];
            case 28:
                return new ly0[size];
            default:
                return new ny0[size];
        }
    }
}
