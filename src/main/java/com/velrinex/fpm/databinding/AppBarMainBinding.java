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
import com.google.android.material.appbar.AppBarLayout;

/**
 * Binding class for the app_bar_main.xml layout.
 */
public final class AppBarMainBinding implements ViewBinding {
  /**
   * The root view of the layout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * The app bar layout.
   */
  @NonNull
  public final AppBarLayout appBar;

  /**
   * The main content layout.
   */
  @NonNull
  public final ContentMainBinding contentMain;

  /**
   * The toolbar.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Constructor for the AppBarMainBinding class.
   *
   * @param rootView The root view of the layout.
   * @param appBar The app bar layout.
   * @param contentMain The main content layout.
   * @param toolbar The toolbar.
   */
  private AppBarMainBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull ContentMainBinding contentMain, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.contentMain = contentMain;
    this.toolbar = toolbar;
  }

  /**
   * Get the root view of the layout.
   *
   * @return The root view.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate the layout.
   *
   * @param inflater The LayoutInflater used to inflate the layout.
   * @return The inflated layout.
   */
  @NonNull
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate the layout.
   *
   * @param inflater The LayoutInflater used to inflate the layout.
   * @param parent The parent view.
   * @param attachToParent Whether to attach the layout to the parent view.
   * @return The inflated layout.
   */
  @NonNull
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. A null parent with attachToParent true throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.app_bar_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind the layout.
   *
   * @param rootView The root view of the layout.
   * @return The bound layout.
   */
  @NonNull
  public static AppBarMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      // The ID is looked up by the name content_main, which differs from the field name
      // contentMain.
      id = R.id.content_main;
      View contentMain = ViewBindings.findChildViewById(rootView, id);
      if (contentMain == null) {
        break missingId;
      }
      // The nested binding is built as soon as the included view is found and before the toolbar
      // is checked. Any exception from it surfaces ahead of a missing toolbar.
      ContentMainBinding binding_contentMain = ContentMainBinding.bind(contentMain);

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout; another type throws ClassCastException here.
      return new AppBarMainBinding((CoordinatorLayout) rootView, appBar, binding_contentMain,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
