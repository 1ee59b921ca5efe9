/*
 * Binds the activity_doctor_or_customer_list layout, whose CoordinatorLayout root holds a toolbar
 * and a section with id content. That section gets its own ContentDoctorOrCustomerListBinding,
 * which this class keeps in the content field. Both inflate overloads end in bind, which resolves
 * content first and toolbar second. The first id it cannot find is named in a
 * NullPointerException.
 */
package com.velrinex.fpm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrinex.fpm.R;

public final class ActivityDoctorOrCustomerListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Nested binding for the view whose id is content, giving typed access to that section's own
   * views.
   */
  @NonNull
  public final ContentDoctorOrCustomerListBinding content;

  @NonNull
  public final Toolbar toolbar;

  private ActivityDoctorOrCustomerListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ContentDoctorOrCustomerListBinding content, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.content = content;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDoctorOrCustomerListBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the tree with no parent and leaves it unattached; the caller decides where getRoot()
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDoctorOrCustomerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded here, because that would make LayoutInflater return the
    // parent and bind would search from it. A true value instead triggers addView below, which
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_doctor_or_customer_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDoctorOrCustomerListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content;
      View content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }
      // The content view is wrapped immediately, before the toolbar is looked up. A failure in the
      // nested bind therefore takes precedence over a missing toolbar.
      ContentDoctorOrCustomerListBinding binding_content = ContentDoctorOrCustomerListBinding.bind(content);

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityDoctorOrCustomerListBinding((CoordinatorLayout) rootView, binding_content,
          toolbar);
    }
    // id still holds the lookup that broke out of the block, either R.id.content or R.id.toolbar.
    // Its resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
