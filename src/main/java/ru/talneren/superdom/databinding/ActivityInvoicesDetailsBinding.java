/*
 * Gives typed access to the views of the activity_invoices_details layout, including an
 * app-specific CustomCardView and a CircleImageView from the de.hdodenhof library. The inflate
 * overloads build the view tree and pass its root to bind, which resolves thirty-four ids beneath
 * it in field order. bind stops with an exception at the first id it cannot find. When all are
 * found they go, with the root, to the private constructor, so a finished binding never holds a
 * null view and never changes afterwards.
 */
package ru.talneren.superdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import ru.talneren.superdom.R;
import ru.talneren.superdom.presentation.widget.global.CustomCardView;

public final class ActivityInvoicesDetailsBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is whatever view was handed to bind, cast to RelativeLayout. It is
   * separate from the rootLayout field below, which is found by id.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView accountNumberTitle;

  @NonNull
  public final RelativeLayout autoPayInfoLayout;

  @NonNull
  public final ImageView autopayIcon;

  @NonNull
  public final TextView autopayText;

  @NonNull
  public final LinearLayout buttonsL;

  /**
   * Declared as the app's own CustomCardView, so the element with id card2 must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CustomCardView card2;

  @NonNull
  public final RelativeLayout cardLay;

  @NonNull
  public final ScrollView contentLayout;

  @NonNull
  public final TextView date;

  @NonNull
  public final RelativeLayout errorLayout;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final ImageView goBackButton;

  /**
   * ic1, ic2 and ic3 are separate ImageView fields with distinct ids. bind checks each on its own,
   * so dropping any one from the layout makes binding fail for the whole screen.
   */
  @NonNull
  public final ImageView ic1;

  @NonNull
  public final ImageView ic2;

  @NonNull
  public final ImageView ic3;

  @NonNull
  public final ImageView infoIcon;

  @NonNull
  public final CardView infoPayCard;

  @NonNull
  public final TextView largeItemTitle;

  @NonNull
  public final CircleImageView llImage;

  @NonNull
  public final ImageView payArrowIcon;

  @NonNull
  public final Button paymentButton2;

  @NonNull
  public final RelativeLayout progressLayout;

  @NonNull
  public final RelativeLayout receiptButton;

  /**
   * Only the lookup happens here; no adapter or layout manager is set in this class, so whoever
   * uses the binding has to configure the list before items can appear.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout requisitsButton;

  /**
   * Found by id under the root. Because findViewById also checks the view it is called on, this is
   * the same object as rootView if the root itself carries the rootLayout id.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ImageView smile;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView sumCreditTitle;

  @NonNull
  public final RelativeLayout sumInfoLayout;

  @NonNull
  public final TextView sumTotalTitle;

  @NonNull
  public final RelativeLayout tarifsButton;

  @NonNull
  public final Button updateButton;

  @NonNull
  public final TextView value2;

  /**
   * Private so that instances come only from bind, after each of the thirty-four views passed its
   * null check; parameters appear in the same order as the fields.
   */
  private ActivityInvoicesDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView accountNumberTitle, @NonNull RelativeLayout autoPayInfoLayout,
      @NonNull ImageView autopayIcon, @NonNull TextView autopayText, @NonNull LinearLayout buttonsL,
      @NonNull CustomCardView card2, @NonNull RelativeLayout cardLay,
      @NonNull ScrollView contentLayout, @NonNull TextView date, @NonNull RelativeLayout errorLayout,
      @NonNull TextView errorText, @NonNull ImageView goBackButton, @NonNull ImageView ic1,
      @NonNull ImageView ic2, @NonNull ImageView ic3, @NonNull ImageView infoIcon,
      @NonNull CardView infoPayCard, @NonNull TextView largeItemTitle,
      @NonNull CircleImageView llImage, @NonNull ImageView payArrowIcon,
      @NonNull Button paymentButton2, @NonNull RelativeLayout progressLayout,
      @NonNull RelativeLayout receiptButton, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout requisitsButton, @NonNull RelativeLayout rootLayout,
      @NonNull ImageView smile, @NonNull TextView subTitle, @NonNull TextView sumCreditTitle,
      @NonNull RelativeLayout sumInfoLayout, @NonNull TextView sumTotalTitle,
      @NonNull RelativeLayout tarifsButton, @NonNull Button updateButton,
      @NonNull TextView value2) {
    this.rootView = rootView;
    this.accountNumberTitle = accountNumberTitle;
    this.autoPayInfoLayout = autoPayInfoLayout;
    this.autopayIcon = autopayIcon;
    this.autopayText = autopayText;
    this.buttonsL = buttonsL;
    this.card2 = card2;
    this.cardLay = cardLay;
    this.contentLayout = contentLayout;
    this.date = date;
    this.errorLayout = errorLayout;
    this.errorText = errorText;
    this.goBackButton = goBackButton;
    this.ic1 = ic1;
    this.ic2 = ic2;
    this.ic3 = ic3;
    this.infoIcon = infoIcon;
    this.infoPayCard = infoPayCard;
    this.largeItemTitle = largeItemTitle;
    this.llImage = llImage;
    this.payArrowIcon = payArrowIcon;
    this.paymentButton2 = paymentButton2;
    this.progressLayout = progressLayout;
    this.receiptButton = receiptButton;
    this.recyclerView = recyclerView;
    this.requisitsButton = requisitsButton;
    this.rootLayout = rootLayout;
    this.smile = smile;
    this.subTitle = subTitle;
    this.sumCreditTitle = sumCreditTitle;
    this.sumInfoLayout = sumInfoLayout;
    this.sumTotalTitle = sumTotalTitle;
    this.tarifsButton = tarifsButton;
    this.updateButton = updateButton;
    this.value2 = value2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvoicesDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, so the root has no parent-derived layout params
    // until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvoicesDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag given to the inflater is always false, so the parent only supplies layout
    // params. Attaching is done separately with addView so that root stays the inflated view,
    // which inflating with true would replace with the parent. Passing attachToParent true with a
    // null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_invoices_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvoicesDetailsBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be named in the exception.
    int id;
    // The block label serves as a jump target on failure: each step writes id before its lookup,
    // and a null result breaks out to the lines after the block, which report that id. Since
    // lookups go in field order, a layout lacking both date and value2 yields a message naming
    // only date.
    missingId: {
      id = R.id.accountNumberTitle;
      TextView accountNumberTitle = rootView.findViewById(R.id.accountNumberTitle);
      if (accountNumberTitle == null) {
        break missingId;
      }

      id = R.id.autoPayInfoLayout;
      RelativeLayout autoPayInfoLayout = rootView.findViewById(R.id.autoPayInfoLayout);
      if (autoPayInfoLayout == null) {
        break missingId;
      }

      id = R.id.autopayIcon;
      ImageView autopayIcon = rootView.findViewById(R.id.autopayIcon);
      if (autopayIcon == null) {
        break missingId;
      }

      id = R.id.autopayText;
      TextView autopayText = rootView.findViewById(R.id.autopayText);
      if (autopayText == null) {
        break missingId;
      }

      id = R.id.buttonsL;
      LinearLayout buttonsL = rootView.findViewById(R.id.buttonsL);
      if (buttonsL == null) {
        break missingId;
      }

      id = R.id.card2;
      CustomCardView card2 = rootView.findViewById(R.id.card2);
      if (card2 == null) {
        break missingId;
      }

      id = R.id.cardLay;
      RelativeLayout cardLay = rootView.findViewById(R.id.cardLay);
      if (cardLay == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      ScrollView contentLayout = rootView.findViewById(R.id.contentLayout);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = rootView.findViewById(R.id.date);
      if (date == null) {
        break missingId;
      }

      id = R.id.errorLayout;
      RelativeLayout errorLayout = rootView.findViewById(R.id.errorLayout);
      if (errorLayout == null) {
        break missingId;
      }

      // Resolved through the ru.talneren.romantic R class instead of this package's R, unlike
      // every other lookup in this method.
      id = ru.talneren.romantic.R.id.errorText;
      TextView errorText = rootView.findViewById(ru.talneren.romantic.R.id.errorText);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.goBackButton;
      ImageView goBackButton = rootView.findViewById(R.id.goBackButton);
      if (goBackButton == null) {
        break missingId;
      }

      id = R.id.ic1;
      ImageView ic1 = rootView.findViewById(R.id.ic1);
      if (ic1 == null) {
        break missingId;
      }

      id = R.id.ic2;
      ImageView ic2 = rootView.findViewById(R.id.ic2);
      if (ic2 == null) {
        break missingId;
      }

      id = R.id.ic3;
      ImageView ic3 = rootView.findViewById(R.id.ic3);
      if (ic3 == null) {
        break missingId;
      }

      id = R.id.infoIcon;
      ImageView infoIcon = rootView.findViewById(R.id.infoIcon);
      if (infoIcon == null) {
        break missingId;
      }

      id = R.id.infoPayCard;
      CardView infoPayCard = rootView.findViewById(R.id.infoPayCard);
      if (infoPayCard == null) {
        break missingId;
      }

      id = R.id.largeItemTitle;
      TextView largeItemTitle = rootView.findViewById(R.id.largeItemTitle);
      if (largeItemTitle == null) {
        break missingId;
      }

      // The only lookup whose id, ll_image, differs from its variable name. The CircleImageView
      // type also means a plain ImageView under that id would fail with ClassCastException at this
      // assignment.
      id = R.id.ll_image;
      CircleImageView llImage = rootView.findViewById(R.id.ll_image);
      if (llImage == null) {
        break missingId;
      }

      id = R.id.payArrowIcon;
      ImageView payArrowIcon = rootView.findViewById(R.id.payArrowIcon);
      if (payArrowIcon == null) {
        break missingId;
      }

      id = R.id.paymentButton2;
      Button paymentButton2 = rootView.findViewById(R.id.paymentButton2);
      if (paymentButton2 == null) {
        break missingId;
      }

      id = R.id.progressLayout;
      RelativeLayout progressLayout = rootView.findViewById(R.id.progressLayout);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.receiptButton;
      RelativeLayout receiptButton = rootView.findViewById(R.id.receiptButton);
      if (receiptButton == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.requisitsButton;
      RelativeLayout requisitsButton = rootView.findViewById(R.id.requisitsButton);
      if (requisitsButton == null) {
        break missingId;
      }

      id = R.id.rootLayout;
      RelativeLayout rootLayout = rootView.findViewById(R.id.rootLayout);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.smile;
      ImageView smile = rootView.findViewById(R.id.smile);
      if (smile == null) {
        break missingId;
      }

      id = R.id.subTitle;
      TextView subTitle = rootView.findViewById(R.id.subTitle);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.sumCreditTitle;
      TextView sumCreditTitle = rootView.findViewById(R.id.sumCreditTitle);
      if (sumCreditTitle == null) {
        break missingId;
      }

      id = R.id.sumInfoLayout;
      RelativeLayout sumInfoLayout = rootView.findViewById(R.id.sumInfoLayout);
      if (sumInfoLayout == null) {
        break missingId;
      }

      id = R.id.sumTotalTitle;
      TextView sumTotalTitle = rootView.findViewById(R.id.sumTotalTitle);
      if (sumTotalTitle == null) {
        break missingId;
      }

      id = R.id.tarifsButton;
      RelativeLayout tarifsButton = rootView.findViewById(R.id.tarifsButton);
      if (tarifsButton == null) {
        break missingId;
      }

      id = R.id.updateButton;
      Button updateButton = rootView.findViewById(R.id.updateButton);
      if (updateButton == null) {
        break missingId;
      }

      id = R.id.value2;
      TextView value2 = rootView.findViewById(R.id.value2);
      if (value2 == null) {
        break missingId;
      }

      // Reached only if all thirty-four lookups succeeded. The argument list must match the
      // constructor order exactly, because many neighbouring parameters share a type, such as the
      // TextView and RelativeLayout ones, and a swap would still compile while binding the wrong
      // view to a field.
      return new ActivityInvoicesDetailsBinding((RelativeLayout) rootView, accountNumberTitle,
          autoPayInfoLayout, autopayIcon, autopayText, buttonsL, card2, cardLay, contentLayout,
          date, errorLayout, errorText, goBackButton, ic1, ic2, ic3, infoIcon, infoPayCard,
          largeItemTitle, llImage, payArrowIcon, paymentButton2, progressLayout, receiptButton,
          recyclerView, requisitsButton, rootLayout, smile, subTitle, sumCreditTitle, sumInfoLayout,
          sumTotalTitle, tarifsButton, updateButton, value2);
    }
    // Turns the recorded int id into its package:type/entry name so the NullPointerException says
    // which view is missing, for example a name ending in id/value2 when only the last lookup
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
