/*
 * Watches search-box text in one of two modes chosen by the constructor. In mode 0 it copies each
 * edit into the search bar's edit field and shows the given view only while the text is non-empty.
 * In mode 1 it passes the text to a callback, refreshes the search bar and its recommendation
 * list, then trims the keyword. It then checks whether the keyword looks like a bare host: no
 * scheme or space, a dot, and a known suffix, an IPv4 address or only domain characters.
 */
package unnamed;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import java.util.regex.Pattern;

import module.search.SearchRec;

public final class SearchInputWatcher implements TextWatcher {
  /**
   * 0 comes from the constructor that takes a view; 1 from the one that builds the callback, and
   * it decides the meaning of target.
   */
  public final int kind;
  public final SearchBar searchBar;
  public Object target;

  public SearchInputWatcher(SearchBar searchBar) {
    this.kind = 1;
    this.searchBar = searchBar;
    this.target = new MultiFunction(9);
  }

  public SearchInputWatcher(SearchBar searchBar, View view) {
    this.kind = 0;
    this.searchBar = searchBar;
    this.target = view;
  }

  @Override
  public void beforeTextChanged(CharSequence oldKeyword, int updateDelay, int searchType, int min) {
    switch (this.kind) {
      case 0:
        break;
      default:
        // getClass() on the text throws NullPointerException if the text is null.
        oldKeyword.getClass();
        break;
    }
  }

  private void onTextChangedNoop(int updateDelay, int searchType, int min, CharSequence newKeyword) {
  }

  private void onBeforeTextChangedNoop(int updateDelay, int searchType, int min, CharSequence newKeyword) {
  }

  @Override
  public void onTextChanged(CharSequence newKeyword, int updateDelay, int searchType, int min) {
    switch (this.kind) {
      case 0:
        break;
      default:
        newKeyword.getClass();
        break;
    }
  }

  @Override
  public void afterTextChanged(Editable keywordEditable) {
    switch (this.kind) {
      case 0:
        ((SearchViewHolder)this.searchBar.binding).getSvEd().setText(keywordEditable);
        View view = (View)this.target;
        view.getClass();
        // 0 and 8 are View.VISIBLE and View.GONE, so the view is hidden for null or empty text.
        view.setVisibility((keywordEditable != null && keywordEditable.length() > 0) ? 0 : 8);
        break;
      default:
        keywordEditable.getClass();
        ((Function1)this.target).invoke(keywordEditable);
        String keyword = keywordEditable.toString();

        this.searchBar.updateVisibility(keyword);
        SearchRec xrec = ((SearchViewHolder) this.searchBar.binding).searchRec;
        if (xrec == null) {
          // The recommendation list must be set on the binding before text arrives, or this
          // throws.
          Intrinsics.throwUninitializedPropertyAccessException("xrec");
          throw null;
        }
        xrec.updateKeyword(keyword);
        // Empty text still updates the bar and recommendations but skips host detection.
        if (keyword.equals("")) {
          return;
        }

        // Strip leading and trailing characters up to and including the space
        int st = 0;
        // Characters with code at most 32 are dropped from both ends, so "  a.com " gives st = 2
        // and length = 6, and the substring is "a.com".
        int length = keyword.length() - 1;
        boolean start = false;
        while (st <= length) {
          boolean setting = Intrinsics.compare(keyword.charAt(!start ? st : length), 32) <= 0;

          if (!start) {
            if (!setting) {
              start = true;
            } else {
              st++;
            }
          } else {
            if (!setting) {
              break;
            }
            length--;
          }
        }

        String kd = keyword.subSequence(st, (length + 1)).toString();

        // Text that already starts with one of these schemes is not treated as a bare host.
        if(StringsKt.startsWith(kd, "bview-source:", false)) return;
        if(StringsKt.startsWith(kd, "http://", false)) return;
          if(StringsKt.startsWith(kd, "https://", false)) return;
        if(StringsKt.startsWith(kd, "file://", false)) return;
        if(StringsKt.startsWith(kd, "ftp://", false)) return;
          if(StringsKt.startsWith(kd, "content://", false)) return;

        // For example, "a b.com", "abc", "a..b" and "abc." all stop here.
        if(StringsKt.contains(kd, " ", false)) return;
        if(!StringsKt.contains(kd, ".", false)) return;
        if(StringsKt.contains(kd, "..", false)) return;
        if(StringsKt.endsWith(kd, ".", false)) return;

        // Decide whether the input looks like a host: known suffix, IPv4 address or plain domain characters
        boolean link = false;

        String[] suffixes = DomainSuffixes.KNOWN;
        // The bound 34 must not exceed the length of DomainSuffixes.KNOWN, or the loop throws
        // ArrayIndexOutOfBoundsException.
        for(int i = 0; i < 34; i++){
          // The match uses contains, not endsWith, so a suffix anywhere in the text counts.
          if(StringsKt.contains(kd, suffixes[i], false)) {
            link = true;
            break;
          }
        }

        if(!link && kd.length() != 0 && Pattern.matches("((2[0-4]\\d|25[0-5]|[01]?\\d\\d?)\\.){3}(2[0-4]\\d|25[0-5]|[01]?\\d\\d?)(:\\d{1,5})?", kd)){
          link = true;
        }
        if (!link) {
          // The fallback allows only CJK ideographs, Latin letters, the digits 1 to 9 and dots, so
          // "a0.b" fails it.
          Pattern regex = Pattern.compile("^[\\u4e00-\\u9fa5a-zA-Z1-9\\.]+$");
          link = regex.matcher(kd).matches();
        }

        String url;
        if(link) url = "http://" + kd;
    }
  }
}
