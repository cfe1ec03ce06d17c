/*
 * Holds typed references to the views of the scan product layout, so callers avoid repeated id
 * lookups. inflate builds the view tree from R.layout.activity_scan_product and passes its root to
 * bind. bind looks up each of the six required child views by id and wraps them together with the
 * root. If the layout lacks any of them, bind fails with a NullPointerException naming the missing
 * id instead of returning a partial binding.
 */
package se.zenleren.feature.scan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import se.zenleren.feature.scan.R;
import se.zenleren.feature.scan.ui.MaskLayout;

public final class ActivityScanProductBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final Group cameraGroup;

  public final TextView noPermission;

  public final PreviewView previewView;

  public final MaskLayout scanningWindow;

  public final TextView text;

  public final Toolbar toolbar;

  private ActivityScanProductBinding(ConstraintLayout rootView,
      Group cameraGroup, TextView noPermission,
      PreviewView previewView, MaskLayout scanningWindow, TextView text,
      Toolbar toolbar) {
    this.rootView = rootView;
    this.cameraGroup = cameraGroup;
    this.noPermission = noPermission;
    this.previewView = previewView;
    this.scanningWindow = scanningWindow;
    this.text = text;
    this.toolbar = toolbar;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no layout params from a container are applied and nothing is
   * attached.
   */
  public static ActivityScanProductBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityScanProductBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached and added afterwards, so parent must be non-null
    // whenever attachToParent is true. When attachToParent is false, a parent is only used by the
    // inflater for layout params.
    View root = inflater.inflate(R.layout.activity_scan_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityScanProductBinding bind(View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.camera_group;
      Group cameraGroup = ViewBindings.findChildViewById(rootView, id);
      if (cameraGroup == null) {
        break missingId;
      }

      id = R.id.no_permission;
      TextView noPermission = ViewBindings.findChildViewById(rootView, id);
      if (noPermission == null) {
        break missingId;
      }

      id = R.id.preview_view;
      PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.scanning_window;
      MaskLayout scanningWindow = ViewBindings.findChildViewById(rootView, id);
      if (scanningWindow == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ActivityScanProductBinding((ConstraintLayout) rootView, cameraGroup, noPermission,
          previewView, scanningWindow, text, toolbar);
    }
    // This is reached only through a break, where id still holds the lookup that failed. For
    // example, if scanning_window is absent, the first three lookups succeed and the message names
    // the scanning_window resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
