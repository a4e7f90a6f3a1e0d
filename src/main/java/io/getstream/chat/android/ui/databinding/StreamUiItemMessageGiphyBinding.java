/*
 * Inflates the stream_ui_item_message_giphy layout and resolves fifteen of its child views by id
 * into final public fields, so callers reach them without repeated lookups. Both inflate overloads
 * end in bind, which can also wrap a view tree that already exists. bind checks each id in a fixed
 * order and stops at the first one it cannot find, throwing a NullPointerException that names that
 * resource. The root must be a ConstraintLayout, because bind casts it before calling the private
 * constructor.
 */
package io.getstream.chat.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

import io.getstream.chat.android.ui.R;
import io.getstream.chat.android.ui.message.list.adapter.view.internal.FootnoteView;
import io.getstream.chat.android.ui.message.list.adapter.view.internal.GapView;
import io.getstream.chat.android.ui.message.list.adapter.view.internal.MediaAttachmentView;

/**
 * The references never change after construction, and none is null, because bind rejects any
 * missing view before the constructor runs.
 */
public final class StreamUiItemMessageGiphyBinding implements ViewBinding {
  /**
   * This is the same view that was passed to bind, kept under its ConstraintLayout type and
   * returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final FootnoteView footnote;

  @NonNull
  public final GapView gapView;

  @NonNull
  public final ImageView giphyIconImageView;

  @NonNull
  public final TextView giphyLabelTextView;

  @NonNull
  public final TextView giphyQueryTextView;

  @NonNull
  public final View horizontalDivider;

  @NonNull
  public final Guideline marginEnd;

  @NonNull
  public final Guideline marginStart;

  @NonNull
  public final MediaAttachmentView mediaAttachmentView;

  @NonNull
  public final TextView sendButton;

  @NonNull
  public final TextView shuffleButton;

  @NonNull
  public final View verticalDivider1;

  @NonNull
  public final View verticalDivider2;

  /**
   * Private, so bind is the only way to create an instance, and only after all of its null checks
   * pass; each argument maps one-to-one onto a field.
   */
  private StreamUiItemMessageGiphyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancelButton, @NonNull MaterialCardView cardView,
      @NonNull FootnoteView footnote, @NonNull GapView gapView,
      @NonNull ImageView giphyIconImageView, @NonNull TextView giphyLabelTextView,
      @NonNull TextView giphyQueryTextView, @NonNull View horizontalDivider,
      @NonNull Guideline marginEnd, @NonNull Guideline marginStart,
      @NonNull MediaAttachmentView mediaAttachmentView, @NonNull TextView sendButton,
      @NonNull TextView shuffleButton, @NonNull View verticalDivider1,
      @NonNull View verticalDivider2) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.cardView = cardView;
    this.footnote = footnote;
    this.gapView = gapView;
    this.giphyIconImageView = giphyIconImageView;
    this.giphyLabelTextView = giphyLabelTextView;
    this.giphyQueryTextView = giphyQueryTextView;
    this.horizontalDivider = horizontalDivider;
    this.marginEnd = marginEnd;
    this.marginStart = marginStart;
    this.mediaAttachmentView = mediaAttachmentView;
    this.sendButton = sendButton;
    this.shuffleButton = shuffleButton;
    this.verticalDivider1 = verticalDivider1;
    this.verticalDivider2 = verticalDivider2;
  }

  /**
   * Meets the ViewBinding contract by returning the top of the tree, which the caller must add to
   * a hierarchy itself when inflate was not asked to attach it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout params from the XML are not
   * built against any parent; use the three-argument overload when the ViewGroup is known.
   */
  @NonNull
  public static StreamUiItemMessageGiphyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets parent but always false, so the root's layout params are built from parent,
   * while attaching happens only through the explicit addView below. When attachToParent is true,
   * parent must be non-null, because addView is called on it directly.
   */
  @NonNull
  public static StreamUiItemMessageGiphyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.stream_ui_item_message_giphy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so if a view is missing the exception is thrown after root
    // has already been added to parent.
    return bind(root);
  }

  /**
   * findViewById on rootView also matches rootView itself and searches its whole subtree.
   */
  @NonNull
  public static StreamUiItemMessageGiphyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block is the single failure exit: any null lookup breaks out to the throw below,
    // while success returns from inside the block and never reaches it.
    missingId: {
      // The local id always holds the id currently being checked. For example, if cancelButton and
      // cardView are found but footnote is not, id equals R.id.footnote at the break, so the
      // message names footnote even if later views are missing too.
      id = R.id.cancelButton;
      TextView cancelButton = rootView.findViewById(id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.cardView;
      MaterialCardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.footnote;
      FootnoteView footnote = rootView.findViewById(id);
      if (footnote == null) {
        break missingId;
      }

      id = R.id.gapView;
      GapView gapView = rootView.findViewById(id);
      if (gapView == null) {
        break missingId;
      }

      id = R.id.giphyIconImageView;
      ImageView giphyIconImageView = rootView.findViewById(id);
      if (giphyIconImageView == null) {
        break missingId;
      }

      id = R.id.giphyLabelTextView;
      TextView giphyLabelTextView = rootView.findViewById(id);
      if (giphyLabelTextView == null) {
        break missingId;
      }

      id = R.id.giphyQueryTextView;
      TextView giphyQueryTextView = rootView.findViewById(id);
      if (giphyQueryTextView == null) {
        break missingId;
      }

      id = R.id.horizontalDivider;
      View horizontalDivider = rootView.findViewById(id);
      if (horizontalDivider == null) {
        break missingId;
      }

      id = R.id.marginEnd;
      Guideline marginEnd = rootView.findViewById(id);
      if (marginEnd == null) {
        break missingId;
      }

      id = R.id.marginStart;
      Guideline marginStart = rootView.findViewById(id);
      if (marginStart == null) {
        break missingId;
      }

      id = R.id.mediaAttachmentView;
      MediaAttachmentView mediaAttachmentView = rootView.findViewById(id);
      if (mediaAttachmentView == null) {
        break missingId;
      }

      id = R.id.sendButton;
      TextView sendButton = rootView.findViewById(id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.shuffleButton;
      TextView shuffleButton = rootView.findViewById(id);
      if (shuffleButton == null) {
        break missingId;
      }

      id = R.id.verticalDivider1;
      View verticalDivider1 = rootView.findViewById(id);
      if (verticalDivider1 == null) {
        break missingId;
      }

      id = R.id.verticalDivider2;
      View verticalDivider2 = rootView.findViewById(id);
      if (verticalDivider2 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, and it is
      // reached only after every lookup has passed.
      return new StreamUiItemMessageGiphyBinding((ConstraintLayout) rootView, cancelButton, cardView,
          footnote, gapView, giphyIconImageView, giphyLabelTextView, giphyQueryTextView,
          horizontalDivider, marginEnd, marginStart, mediaAttachmentView, sendButton, shuffleButton,
          verticalDivider1, verticalDivider2);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message; it
    // throws Resources.NotFoundException itself if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
