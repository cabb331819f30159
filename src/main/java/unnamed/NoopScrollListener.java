package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A scroll listener that does nothing on scroll (the fill panel's account list).
 */
public final class NoopScrollListener extends RecyclerView.OnScrollListener {
}
