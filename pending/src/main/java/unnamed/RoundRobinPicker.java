/*
 * Spreads pick calls across a non-empty list of pickers by advancing a counter that is passed in,
 * so pickers built on the same AtomicInteger continue one shared sequence. The hash is summed from
 * the pickers' hashes once, in the constructor.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Picks from the given pickers in round-robin order.
 */
public final class RoundRobinPicker extends Event {
  public final ArrayList<Event> subchannelPickers;
  public final AtomicInteger index;
  public final int hash;

  public RoundRobinPicker(ArrayList<Event> pickerList,
                   AtomicInteger index) {
    // An empty list is rejected here because pick takes the counter modulo the list size.
    Checks.checkArgument("empty list", !pickerList.isEmpty());
    this.subchannelPickers = pickerList;
    Checks.checkNotNull(index, "index");
    this.index = index;

    int sum = 0;
    for (Event picker : pickerList) {
      sum += picker.hashCode();
    }
    hash = sum;
  }

  @Override
  public PickResult pick(PickArgs args) {
    // The counter can wrap to negative. Masking off the sign bit keeps it non-negative, so
    // Integer.MIN_VALUE becomes 0. With 3 pickers, a count of 7 picks 7 % 3 = 1.
    int i = index.getAndIncrement();
    i &= Integer.MAX_VALUE;
    return subchannelPickers.get(i % subchannelPickers.size()).pick(args);
  }

  @Override
  public boolean equals(Object o) {
    if (!(o instanceof RoundRobinPicker)) {
      return false;
    }
    RoundRobinPicker other = (RoundRobinPicker) o;
    if (other == this) {
      return true;
    }
    // The cheap hash check comes first. The counter must be the very same object, not just hold
    // the same value. The sizes must match, and every picker of the other must appear in this
    // one's set.
    return hash == other.hash
            && index == other.index
            && subchannelPickers.size() == other.subchannelPickers.size()
            && new HashSet<>(subchannelPickers).containsAll(other.subchannelPickers);
  }

  @Override
  public int hashCode() {
    return hash;
  }

  @Override
  public String toString() {
    ToStringHelper helper = new ToStringHelper(RoundRobinPicker.class.getSimpleName());
    helper.add(subchannelPickers, "subchannelPickers");
    return helper.toString();
  }
}
