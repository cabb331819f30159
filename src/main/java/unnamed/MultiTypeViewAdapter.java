/*
 * Serves eight kinds of list rows from one adapter class: cases 0 to 6, plus the search-engine row
 * for any other value. The kind is fixed by the viewType given at construction. onCreateViewHolder
 * inflates the layout for that kind, looks up each required child view in turn and wraps them in a
 * binding object. convert later casts the holder's binding back to that same type and fills it
 * from the row's data object, whose class also depends on viewType. Because both methods switch on
 * the same field, a new kind needs a matching case in each, and the data fed to the adapter must
 * match the kind.
 */
package unnamed;

import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.github.chrisbanes.photoview.PhotoView;
import com.obtezo.bbrowser.R;
import com.obtezo.bbrowser.base.adapter.VBViewHolder;

import java.io.File;

import module.searchengine.SearchEngineDB;

import view.M3Img;
import view.M3Text;
import view.MyImageViewCompat;
import view.MyLinearLayoutCompat;
import view.MyMaterialTextView;

// 多类型适配器
public final class MultiTypeViewAdapter extends AdapterBase {
  /**
   * Fixed per instance; every value outside 0 to 6 selects the search-engine layout in both
   * switches.
   */
  public final int viewType;

  public MultiTypeViewAdapter(int viewType) {
    super();
    this.viewType = viewType;
  }

  @Override
  public final RootViewProvider onCreateViewHolder(ViewGroup parent) {
    switch (viewType) {
      case 0:
        {
          View root =
              LayoutInflater.from(parent.getContext()).inflate(R.layout.bz_pop_item, parent, false);
          // missingId always holds the id of the view being looked up, so the error below names
          // the first required child that was not found.
          int missingId = R.id.logo;
          if ((M3Img) ViewLookup.findChildViewById(root, R.id.logo) != null) {
            missingId = R.id.tv;
            M3Text text = (M3Text) ViewLookup.findChildViewById(root, R.id.tv);
            if (text != null) {
              return new PopItemBinding((LinearLayoutCompat) root, text);
            }
          }
          // Reached when either lookup fails; for example, when the logo is absent the message
          // names the logo resource, and when only the text is absent it names tv.
          Logger2.throwNpe(
              "Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
          return null;
        }

      case 1:
        {
          View root =
              LayoutInflater.from(context()).inflate(R.layout.file_path_select_item, parent, false);
          int missingId = R.id.logo;
          if ((MyImageViewCompat) ViewLookup.findChildViewById(root, R.id.logo) != null) {
            missingId = R.id.t;
            TextView pathText = (TextView) ViewLookup.findChildViewById(root, R.id.t);
            if (pathText != null) {
              return new FilePathItemBinding((MyLinearLayoutCompat) root, pathText);
            }
          }
          Logger2.throwNpe(
              "Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
          return null;
        }

      case 2:
        {
          View root =
              LayoutInflater.from(context()).inflate(R.layout.image_preview_rec_item, parent, false);
          ImagePreviewBinding binding;
          // The inflated root is itself the PhotoView, so the same view fills both binding slots.
          if (root != null) {
            PhotoView photoView = (PhotoView) root;
            binding = new ImagePreviewBinding(photoView, photoView);
          } else {
            Logger2.throwNpe("rootView");
            binding = null;
          }
          return binding;
        }

      case 3:
        {
          View root =
              LayoutInflater.from(context())
                  .inflate(R.layout.loading_and_tip_dialog_item, parent, false);
          // Only one child is required for this kind, so its own id goes straight into the error
          // message.
          MyMaterialTextView message =
              (MyMaterialTextView) ViewLookup.findChildViewById(root, R.id.nr);
          TextBinding binding;
          if (message != null) {
            binding = new TextBinding((FrameLayout) root, message);
          } else {
            Logger2.throwNpe(
                "Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.nr)));
            binding = null;
          }
          return binding;
        }

      case 4:
        {
          View root =
              LayoutInflater.from(context())
                  .inflate(R.layout.search_view_input_tip_item, parent, false);
          MyMaterialTextView tipText =
              (MyMaterialTextView) ViewLookup.findChildViewById(root, R.id.tt);
          SearchEngineItemBinding2 binding;
          if (tipText != null) {
            binding = new SearchEngineItemBinding2((LinearLayoutCompat) root, tipText);
          } else {
            Logger2.throwNpe(
                "Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.tt)));
            binding = null;
          }
          return binding;
        }

      case 5:
        {
          // For this kind, inflation and the child lookups are left to NavUiItemBinding.inflate.
          return NavUiItemBinding.inflate(LayoutInflater.from(context()), parent);
        }

      case 6:
        {
          View root =
              LayoutInflater.from(context()).inflate(R.layout.search_key_source_item, parent, false);
          // Three children are checked in the order max, sw, t, and the first one missing is named
          // in the error.
          int missingId = R.id.max;
          TextView maxText = (TextView) ViewLookup.findChildViewById(root, R.id.max);
          if (maxText != null) {
            missingId = R.id.sw;
            SwitchCompat enableSwitch = (SwitchCompat) ViewLookup.findChildViewById(root, R.id.sw);
            if (enableSwitch != null) {
              missingId = R.id.t;
              TextView titleText = (TextView) ViewLookup.findChildViewById(root, R.id.t);
              if (titleText != null) {
                return new SearchKeySourceBinding(
                    (ConstraintLayout) root, maxText, enableSwitch, titleText);
              }
            }
          }
          Logger2.throwNpe(
              "Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
          return null;
        }

      default:
        {
          View root =
              StringUtils.currentActivity().getLayoutInflater().inflate(R.layout.search_2, null, false);
          int missingId = R.id.img;
          ImageView icon = (ImageView) ViewLookup.findChildViewById(root, R.id.img);
          if (icon != null) {
            missingId = R.id.p;
            LinearLayoutCompat panel = (LinearLayoutCompat) ViewLookup.findChildViewById(root, R.id.p);
            if (panel != null) {
              missingId = R.id.tt;
              TextView name = (TextView) ViewLookup.findChildViewById(root, R.id.tt);
              if (name != null) {
                return new SearchEngineBinding((FrameLayout) root, icon, panel, name);
              }
            }
          }
          Logger2.throwNpe(
              "Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
          return null;
        }
    }
  }

  /**
   * Casts the holder to VBViewHolder and its binding to the type created for viewType, so holders
   * must come from this adapter's onCreateViewHolder with the same viewType.
   */
  @Override
  public final void convert(BaseViewHolder baseHolder, Object data) {
    switch (viewType) {
      // 列表弹窗用
      case 0:
        {
          final var holder = (VBViewHolder) baseHolder;
          final var item = (PopupItem) data;
          ((PopItemBinding) holder.binding).text.setText(item.title);

          break;
        }

        // 文件选择器
      case 1:
        {
          final var holder = (VBViewHolder) baseHolder;
          final var item = (FileEntry) data;
          FilePathItemBinding binding = (FilePathItemBinding) holder.binding;
          // Parent-directory entries show "..." instead of a name; a non-parent entry with no file
          // leaves the text as it was.
          if (item.isParent) {
            binding.pathText.setText("...");
          } else {
            File file = item.file;
            if (file != null) {
              binding.pathText.setText(file.getName());
            }
          }

          break;
        }

        // 图片预览用
      case 2:
        {
          final var holder = (VBViewHolder) baseHolder;
          final var item = (PreviewImage) data;
          PhotoView photoView = ((ImagePreviewBinding) holder.binding).photoView;
          String url = item.url;
          // The request is built with the view's context, targeted at the PhotoView and queued on
          // the image loader that CacheHolder returns for that context.
          ImageLoader engine = CacheHolder.getInstance(photoView.getContext());
          ImageRequestBuilder request = new ImageRequestBuilder(photoView.getContext());
          request.data = url;
          ImageTargets.into(request, photoView);
          engine.enqueue(request.build());

          break;
        }

        // 提示加载用
      case 3:
        {
          final var holder = (VBViewHolder) baseHolder;
          final var item = (String) data;
          ((TextBinding) holder.binding).message.setText(item);

          break;
        }

        // 搜索输入提示用
      case 4:
        {
          final var holder = (VBViewHolder) baseHolder;
          final var item = (String) data;
          ((SearchEngineItemBinding2) holder.binding).tipText.setText(item);

          break;
        }

      case 5:
        {
          final var holder = (VBViewHolder) baseHolder;
          final var item = (BrowserTab) data;
          NavUiItemBinding binding = (NavUiItemBinding) holder.binding;
          // A null icon resource hides the icon with GONE, so it takes no space; otherwise the
          // resource is loaded into it and it is made visible again, which a reused row that was
          // hidden before needs.
          Integer iconRes = item.getIcon();
          if (iconRes != null) {
            M3Img icon = binding.icon;
            ImageLoader engine = CacheHolder.getInstance(icon.getContext());
            ImageRequestBuilder request = new ImageRequestBuilder(icon.getContext());
            request.data = iconRes;
            ImageTargets.into(request, icon);
            engine.enqueue(request.build());
            binding.icon.setVisibility(View.VISIBLE);
          } else {
            binding.icon.setVisibility(View.GONE);
          }
          binding.title.setText(item.title);

          break;
        }

      case 6:
        {
          final var holder = (VBViewHolder) baseHolder;
          final var item = (RetryConfig) data;
          SearchKeySourceBinding binding = (SearchKeySourceBinding) holder.binding;
          TextView titleText = binding.titleText;
          TextView maxText = binding.maxText;
          SwitchCompat enableSwitch = binding.enableSwitch;
          // retryCount is the key into SearchTips.tipNames; a key with no entry sets null text,
          // which leaves the title empty.
          Integer labelRes = (Integer) SearchTips.tipNames.get(item.retryCount);
          titleText.setText(labelRes != null ? MiscUtils.getString(labelRes) : null);
          // The limit goes between a fixed prefix and suffix; for example, maxRetries 5 puts 5
          // between them.
          maxText.setText("\u6700\u591a" + item.maxRetries + "\u6761");
          // The listener is cleared before setChecked so that restoring a reused switch's state
          // does not fire the listener of the item it showed before; the new listener is attached
          // only afterwards.
          enableSwitch.setOnCheckedChangeListener(null);
          enableSwitch.setChecked(item.enabled);
          enableSwitch.setOnCheckedChangeListener(new CheckedListener(7, item));
          maxText.setOnClickListener(new ItemClickListener(this, item, binding, holder, 3));

          break;
        }

        // 搜索引擎
      default:
        {
          final var holder = (VBViewHolder) baseHolder;
          final var item = (HomeItem) data;
          SearchEngineBinding binding = (SearchEngineBinding) holder.binding;
          TextView name = binding.name;
          ImageView icon = binding.icon;
          name.setText(item.name);
          kotlin.Lazy dbHolder = SearchEngineDB.engineLazy;
          // A row counts as selected when its rowId equals that of SearchBar.currentEngine();
          // areEqual also treats two nulls as equal.
          boolean selected = kotlin.jvm.internal.Intrinsics.areEqual(SearchBar.currentEngine().rowId, item.rowId);
          View panel = binding.panel;
          // 当前选中的搜索引擎加蓝色描边
          if (selected) {
            panel.setBackground(
                DrawableUtils.get(context(), R.drawable.search_engine_bg_select));
            // Selected rows end with a shape of 10dp corner radius and a 2dp stroke; unselected
            // rows clear the background and restore the normal text color, so a reused row keeps
            // no earlier highlight.
            GradientDrawable drawable = new GradientDrawable();
            drawable.setCornerRadius(DensityUtil.dp(10));
            drawable.setStroke(DensityUtil.dp(2), context().getColor(R.color.blue));
            panel.setBackground(drawable);
            name.setTextColor(context().getColor(R.color.blue));
          } else {
            panel.setBackground(null);
            name.setTextColor(context().getColor(R.color.text_color));
          }
          // The icon URL is read from the item's textColor field; a null or empty value falls back
          // to the built-in search drawable through the same loader.
          String iconUrl = item.textColor;
          if (iconUrl != null && iconUrl.length() > 0) {
            String url = item.textColor;
            ImageLoader engine = CacheHolder.getInstance(icon.getContext());
            ImageRequestBuilder request = new ImageRequestBuilder(icon.getContext());
            request.data = url;
            ImageTargets.into(request, icon);
            engine.enqueue(request.build());
          } else {
            Integer fallbackIcon = R.drawable.search;
            ImageLoader engine = CacheHolder.getInstance(icon.getContext());
            ImageRequestBuilder request = new ImageRequestBuilder(icon.getContext());
            request.data = fallbackIcon;
            ImageTargets.into(request, icon);
            engine.enqueue(request.build());
          }

          break;
        }
    }
  }
}
