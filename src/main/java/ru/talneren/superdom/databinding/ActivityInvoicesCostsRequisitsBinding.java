/*
 * Gives typed access to the views of the activity_invoices_costs_requisits layout. Either inflate
 * overload builds the view tree and passes its root to bind. bind looks up each required id
 * beneath that root and throws on the first one that is absent; otherwise it hands every found
 * view to the private constructor. The result never changes: all view fields are final and set
 * once, and getRoot returns the same root that bind received.
 */
package ru.talneren.superdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ru.talneren.superdom.R;

public final class ActivityInvoicesCostsRequisitsBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot. bind casts its argument to RelativeLayout, so a
   * layout with a different top element type fails with ClassCastException instead of producing a
   * binding.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ScrollView contentLayout;

  @NonNull
  public final RelativeLayout costsLayout;

  @NonNull
  public final RecyclerView costsRecycler;

  @NonNull
  public final RelativeLayout errorLayout;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final ImageView goBackButton;

  @NonNull
  public final ImageView goBackButton2;

  @NonNull
  public final TextView noInfoText;

  @NonNull
  public final TextView pageTitle;

  @NonNull
  public final TextView pageTitle2;

  @NonNull
  public final RelativeLayout progressLayout;

  @NonNull
  public final RelativeLayout requisitsLayout;

  @NonNull
  public final RecyclerView requisitsRecycler;

  @NonNull
  public final ImageView smile;

  @NonNull
  public final Button updateButton;

  /**
   * Private so that bind is the only way to create an instance, which means all fifteen public
   * fields were checked for null before they were stored.
   */
  private ActivityInvoicesCostsRequisitsBinding(@NonNull RelativeLayout rootView,
      @NonNull ScrollView contentLayout, @NonNull RelativeLayout costsLayout,
      @NonNull RecyclerView costsRecycler, @NonNull RelativeLayout errorLayout,
      @NonNull TextView errorText, @NonNull ImageView goBackButton,
      @NonNull ImageView goBackButton2, @NonNull TextView noInfoText,
      @NonNull TextView pageTitle, @NonNull TextView pageTitle2,
      @NonNull RelativeLayout progressLayout, @NonNull RelativeLayout requisitsLayout,
      @NonNull RecyclerView requisitsRecycler, @NonNull ImageView smile,
      @NonNull Button updateButton) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.costsLayout = costsLayout;
    this.costsRecycler = costsRecycler;
    this.errorLayout = errorLayout;
    this.errorText = errorText;
    this.goBackButton = goBackButton;
    this.goBackButton2 = goBackButton2;
    this.noInfoText = noInfoText;
    this.pageTitle = pageTitle;
    this.pageTitle2 = pageTitle2;
    this.progressLayout = progressLayout;
    this.requisitsLayout = requisitsLayout;
    this.requisitsRecycler = requisitsRecycler;
    this.smile = smile;
    this.updateButton = updateButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvoicesCostsRequisitsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and is left
    // unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvoicesCostsRequisitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed here even when attaching is requested, because the parent only supplies
    // layout params. Attaching through addView keeps root pointing at the inflated view, whereas
    // inflating with true would return the parent instead. A true attachToParent with a null
    // parent fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.activity_invoices_costs_requisits, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvoicesCostsRequisitsBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be named in the exception.
    int id;
    // Labeled block used as a jump target: each step records its id before the lookup, and a null
    // result breaks to the code after the block, which reports that recorded id. Lookups run in
    // field order, so if both costsLayout and smile are absent only costsLayout is named.
    missingId: {
      id = R.id.contentLayout;
      ScrollView contentLayout = rootView.findViewById(R.id.contentLayout);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.costsLayout;
      RelativeLayout costsLayout = rootView.findViewById(R.id.costsLayout);
      if (costsLayout == null) {
        break missingId;
      }

      id = R.id.costsRecycler;
      RecyclerView costsRecycler = rootView.findViewById(R.id.costsRecycler);
      if (costsRecycler == null) {
        break missingId;
      }

      id = R.id.errorLayout;
      RelativeLayout errorLayout = rootView.findViewById(R.id.errorLayout);
      if (errorLayout == null) {
        break missingId;
      }

      // This id comes from the ru.talneren.romantic R class, not from this package's R like the
      // other lookups.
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

      id = R.id.goBackButton2;
      ImageView goBackButton2 = rootView.findViewById(R.id.goBackButton2);
      if (goBackButton2 == null) {
        break missingId;
      }

      id = R.id.noInfoText;
      TextView noInfoText = rootView.findViewById(R.id.noInfoText);
      if (noInfoText == null) {
        break missingId;
      }

      id = R.id.pageTitle;
      TextView pageTitle = rootView.findViewById(R.id.pageTitle);
      if (pageTitle == null) {
        break missingId;
      }

      id = R.id.pageTitle2;
      TextView pageTitle2 = rootView.findViewById(R.id.pageTitle2);
      if (pageTitle2 == null) {
        break missingId;
      }

      id = R.id.progressLayout;
      RelativeLayout progressLayout = rootView.findViewById(R.id.progressLayout);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.requisitsLayout;
      RelativeLayout requisitsLayout = rootView.findViewById(R.id.requisitsLayout);
      if (requisitsLayout == null) {
        break missingId;
      }

      id = R.id.requisitsRecycler;
      RecyclerView requisitsRecycler = rootView.findViewById(R.id.requisitsRecycler);
      if (requisitsRecycler == null) {
        break missingId;
      }

      id = R.id.smile;
      ImageView smile = rootView.findViewById(R.id.smile);
      if (smile == null) {
        break missingId;
      }

      id = R.id.updateButton;
      Button updateButton = rootView.findViewById(R.id.updateButton);
      if (updateButton == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups returned non-null views. The arguments must follow
      // the constructor's parameter order, so a new view needs a field, a parameter, a lookup and
      // a slot here.
      return new ActivityInvoicesCostsRequisitsBinding((RelativeLayout) rootView, contentLayout,
          costsLayout, costsRecycler, errorLayout, errorText, goBackButton, goBackButton2,
          noInfoText, pageTitle, pageTitle2, progressLayout, requisitsLayout, requisitsRecycler,
          smile, updateButton);
    }
    // Converts the numeric id into its package:type/entry resource name for the message. Only null
    // is tested above, so a view of the wrong class fails earlier with ClassCastException at its
    // assignment, not here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
