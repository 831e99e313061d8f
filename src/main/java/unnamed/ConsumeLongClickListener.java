package unnamed;

import android.view.View;

/**
 * A long click listener that always consumes the click.
 */
public final class ConsumeLongClickListener implements View.OnLongClickListener {

    @Override
    public final boolean onLongClick(View unused) {
        return true;
    }
}
