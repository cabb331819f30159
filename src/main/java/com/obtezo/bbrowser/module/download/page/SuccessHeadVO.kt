/*
 * Declares an empty class with no fields or methods.
 */
package com.obtezo.bbrowser.module.download.page

class SuccessHeadVO
