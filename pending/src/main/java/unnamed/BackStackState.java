/*
 * Captures a transaction record's back-stack entry as flat, parcelable data and rebuilds it from a
 * Parcel. The record constructor packs each op into six ints of opData and fills three per-op
 * arrays kept in step with it: fragmentWhos, oldStates and newStates. It also copies the record's
 * name, titles, index, transition and shared-element fields. writeToParcel and the Parcel
 * constructor must handle fields in exactly the same order, because a Parcel carries no field
 * names and one swapped write misaligns every later read.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.ArrayList;

public final class BackStackState implements Parcelable {
	/**
	 * Android looks up this static CREATOR field by name to rebuild instances from a Parcel.
	 */
	public static final Parcelable.Creator<BackStackState> CREATOR = new ParcelableFactory(1);
	public final int breadCrumbShortTitleRes;
	public final int breadCrumbTitleRes;
	/**
	 * One entry per op, in op order, holding the op fragment's who value or null when the op has
	 * no fragment.
	 */
	public final ArrayList fragmentWhos;
	public final int index;
	/**
	 * Enum ordinals of each op's new state, indexed like fragmentWhos; reordering that enum's
	 * constants changes what restored values mean.
	 */
	public final int[] newStates;
	public final int[] oldStates;
	/**
	 * Six ints per op, in the order cmd, removed (1 or 0), enterAnim, exitAnim, popEnterAnim,
	 * popExitAnim, so op k occupies opData[6k] to opData[6k + 5].
	 */
	public final int[] opData;
	public final boolean reorderingAllowed;
	public final ArrayList sharedElementSourceNames;
	public final ArrayList sharedElementTargetNames;
	public final CharSequence shortTitle;
	public final String name;
	public final CharSequence title;
	public final int transitionStyle;

	@Override // android.os.Parcelable
	public final int describeContents() {
		// No file descriptors are written, so the contents bitmask is 0.
		return 0;
	}

	public BackStackState(TransactionRecord transactionRecord) {
		int size = transactionRecord.ops.size();
		// An empty ops list gives a zero-length opData and zero-length per-op arrays, which still
		// parcel correctly.
		this.opData = new int[size * 6];
		// Records not added to the back stack are rejected with IllegalStateException before any
		// op is copied.
		if (!transactionRecord.addToBackStack) {
			throw new IllegalStateException("Not on back stack");
		}
		this.fragmentWhos = new ArrayList(size);
		this.oldStates = new int[size];
		this.newStates = new int[size];
		int i = 0;
		// i walks opData in steps of six while i2 indexes ops; for the second op (i2 = 1), i
		// starts at 6 and the loop fills opData[6] through opData[11].
		for (int i2 = 0; i2 < size; i2++) {
			BackStackOp backStackOp = (BackStackOp) transactionRecord.ops.get(i2);
			int i3 = i + 1;
			this.opData[i] = backStackOp.cmd;
			FragmentRef fragment = backStackOp.fragment;
			this.fragmentWhos.add(fragment != null ? fragment.who : null);
			int[] iArr = this.opData;
			iArr[i3] = backStackOp.removed ? 1 : 0;
			iArr[i + 2] = backStackOp.enterAnim;
			iArr[i + 3] = backStackOp.exitAnim;
			int i4 = i + 5;
			iArr[i + 4] = backStackOp.popEnterAnim;
			i += 6;
			iArr[i4] = backStackOp.popExitAnim;
			this.oldStates[i2] = backStackOp.oldState.ordinal();
			this.newStates[i2] = backStackOp.newState.ordinal();
		}
		this.transitionStyle = transactionRecord.transitionStyle;
		this.name = transactionRecord.name;
		this.breadCrumbTitleRes = transactionRecord.breadCrumbTitleRes;
		this.breadCrumbShortTitleRes = transactionRecord.breadCrumbShortTitleRes;
		this.title = transactionRecord.title;
		this.index = transactionRecord.index;
		this.shortTitle = transactionRecord.shortTitle;
		// The lists are assigned as the record holds them, so later changes to the record's lists
		// show through this state.
		this.sharedElementSourceNames = transactionRecord.sharedElementSourceNames;
		this.sharedElementTargetNames = transactionRecord.sharedElementTargetNames;
		this.reorderingAllowed = transactionRecord.reorderingAllowed;
	}

	public BackStackState(Parcel parcel) {
		this.opData = parcel.createIntArray();
		this.fragmentWhos = parcel.createStringArrayList();
		this.oldStates = parcel.createIntArray();
		this.newStates = parcel.createIntArray();
		this.transitionStyle = parcel.readInt();
		this.name = parcel.readString();
		this.breadCrumbTitleRes = parcel.readInt();
		this.breadCrumbShortTitleRes = parcel.readInt();
		// Read with TextUtils' CharSequence creator to match TextUtils.writeToParcel on the write
		// side; title and shortTitle keep their places between the ints.
		this.title = (CharSequence) TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel);
		this.index = parcel.readInt();
		this.shortTitle = (CharSequence) TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel);
		this.sharedElementSourceNames = parcel.createStringArrayList();
		this.sharedElementTargetNames = parcel.createStringArrayList();
		// Written as 1 or 0, so any nonzero int reads back as true.
		this.reorderingAllowed = parcel.readInt() != 0;
	}

	@Override // android.os.Parcelable
	public final void writeToParcel(Parcel parcel, int i) {
		parcel.writeIntArray(this.opData);
		parcel.writeStringList(this.fragmentWhos);
		parcel.writeIntArray(this.oldStates);
		parcel.writeIntArray(this.newStates);
		parcel.writeInt(this.transitionStyle);
		parcel.writeString(this.name);
		parcel.writeInt(this.breadCrumbTitleRes);
		parcel.writeInt(this.breadCrumbShortTitleRes);
		TextUtils.writeToParcel(this.title, parcel, 0);
		parcel.writeInt(this.index);
		TextUtils.writeToParcel(this.shortTitle, parcel, 0);
		parcel.writeStringList(this.sharedElementSourceNames);
		parcel.writeStringList(this.sharedElementTargetNames);
		parcel.writeInt(this.reorderingAllowed ? 1 : 0);
	}
}
