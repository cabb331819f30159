package com.obtezo.bbrowser

import unnamed.BaseGlideModule

/**
 * Passes 0 to BaseGlideModule and adds nothing of its own.
 */
class MyAppGlideModule : BaseGlideModule(0)
