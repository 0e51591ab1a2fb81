/*
 * Binds the home screen layout R.layout.activity_home to nine typed views under a RelativeLayout
 * root. inflate creates the tree and always passes it to bind. bind looks each ID up in a fixed
 * order and builds the binding only when all nine are present; otherwise it throws, naming the
 * first absent view. Callers read the public fields and show getRoot.
 */
package com.seldeza.invitaioncard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.seldeza.invitaioncard.R;

public final class ActivityHomeBinding implements ViewBinding {
  /**
   * Private root, reachable only through getRoot. bind casts its argument to RelativeLayout, so a
   * layout rooted in another type throws ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found by R.id.banner_container. bannerContainer2 below comes from R.id.banner_container2;
   * these are two separate lookups, and both must succeed.
   */
  @NonNull
  public final LinearLayout bannerContainer;

  @NonNull
  public final LinearLayout bannerContainer2;

  /**
   * The four CardView fields are each looked up by an ID of the same name, in the order
   * ccExpenseManage, ccGiftRegister, ccStageDecoration, ccWeddingCard. That order decides which
   * name is reported when several are missing.
   */
  @NonNull
  public final CardView ccExpenseManage;

  @NonNull
  public final CardView ccGiftRegister;

  @NonNull
  public final CardView ccStageDecoration;

  @NonNull
  public final CardView ccWeddingCard;

  @NonNull
  public final ImageView imgPremium;

  /**
   * This field and the next come from R.id.ll_rateus and R.id.ll_share. They are checked last, so
   * a missing one is reported only when every earlier view exists.
   */
  @NonNull
  public final LinearLayout llRateus;

  @NonNull
  public final LinearLayout llShare;

  private ActivityHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bannerContainer, @NonNull LinearLayout bannerContainer2,
      @NonNull CardView ccExpenseManage, @NonNull CardView ccGiftRegister,
      @NonNull CardView ccStageDecoration, @NonNull CardView ccWeddingCard,
      @NonNull ImageView imgPremium, @NonNull LinearLayout llRateus,
      @NonNull LinearLayout llShare) {
    this.rootView = rootView;
    this.bannerContainer = bannerContainer;
    this.bannerContainer2 = bannerContainer2;
    this.ccExpenseManage = ccExpenseManage;
    this.ccGiftRegister = ccGiftRegister;
    this.ccStageDecoration = ccStageDecoration;
    this.ccWeddingCard = ccWeddingCard;
    this.imgPremium = imgPremium;
    this.llRateus = llRateus;
    this.llShare = llShare;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent set to true needs a non-null parent, because the root is added with
   * parent.addView after inflation. The inflater itself never attaches, since it always receives
   * false.
   */
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws here, a root that was already added to parent stays attached.
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block with its name for the error message.
    String missingId;
    // break missingId exits this labeled block with the String holding the name just assigned.
    // Control cannot fall out of the block's end, because the block ends in a return.
    missingId: {
      missingId = "bannerContainer";
      // Example: with no R.id.banner_container in the layout, this returns null and the exception
      // text is Missing required view with ID: bannerContainer. The message uses the field name,
      // not banner_container.
      LinearLayout bannerContainer = (LinearLayout) rootView.findViewById(R.id.banner_container);
      if (bannerContainer == null) {
        break missingId;
      }

      missingId = "bannerContainer2";
      LinearLayout bannerContainer2 = (LinearLayout) rootView.findViewById(R.id.banner_container2);
      if (bannerContainer2 == null) {
        break missingId;
      }

      missingId = "ccExpenseManage";
      CardView ccExpenseManage = (CardView) rootView.findViewById(R.id.ccExpenseManage);
      if (ccExpenseManage == null) {
        break missingId;
      }

      missingId = "ccGiftRegister";
      CardView ccGiftRegister = (CardView) rootView.findViewById(R.id.ccGiftRegister);
      if (ccGiftRegister == null) {
        break missingId;
      }

      missingId = "ccStageDecoration";
      CardView ccStageDecoration = (CardView) rootView.findViewById(R.id.ccStageDecoration);
      if (ccStageDecoration == null) {
        break missingId;
      }

      missingId = "ccWeddingCard";
      CardView ccWeddingCard = (CardView) rootView.findViewById(R.id.ccWeddingCard);
      if (ccWeddingCard == null) {
        break missingId;
      }

      missingId = "imgPremium";
      ImageView imgPremium = (ImageView) rootView.findViewById(R.id.imgPremium);
      if (imgPremium == null) {
        break missingId;
      }

      missingId = "llRateus";
      LinearLayout llRateus = (LinearLayout) rootView.findViewById(R.id.ll_rateus);
      if (llRateus == null) {
        break missingId;
      }

      missingId = "llShare";
      LinearLayout llShare = (LinearLayout) rootView.findViewById(R.id.ll_share);
      if (llShare == null) {
        break missingId;
      }

      // All nine lookups returned non-null to get here.
      return new ActivityHomeBinding((RelativeLayout) rootView, bannerContainer, bannerContainer2,
          ccExpenseManage, ccGiftRegister, ccStageDecoration, ccWeddingCard, imgPremium, llRateus,
          llShare);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
