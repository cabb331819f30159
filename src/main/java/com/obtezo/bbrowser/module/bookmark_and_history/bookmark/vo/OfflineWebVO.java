/*
 * Declares an empty class with no fields or methods, so it carries no data.
 */
package com.obtezo.bbrowser.module.bookmark_and_history.bookmark.vo;

public class OfflineWebVO {
}
