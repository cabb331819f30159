package unnamed

import android.content.Context
import android.view.ContextThemeWrapper

/** A context with a style applied as its theme (how a view without attrs gets its default style). */
class StyledContextWrapper(base: Context, themeResId: Int) : ContextThemeWrapper(base, themeResId)
