/*
 * Subclass of the RecyclerView default item animator that adds no behaviour of its own.
 */
package com.obtezo.bbrowser.base;

import androidx.recyclerview.widget.DefaultItemAnimator;

public class MyDefaultItemAnimator extends DefaultItemAnimator {
}
