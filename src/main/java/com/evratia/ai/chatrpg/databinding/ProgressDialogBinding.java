/*
 * Inflates the loading dialog's layout and keeps its root and its one progress bar.
 */
package com.evratia.ai.chatrpg.databinding;

import android.view.LayoutInflater;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.evratia.ai.chatrpg.R;

/** View binding of the loading dialog (layout progress_dialog). */
public final class ProgressDialogBinding {
    private final RelativeLayout rootView;
    public final ProgressBar progressBar;

    /**
     * Does inline the same check ViewBindings.find does: a layout without progressBar throws a
     * NullPointerException naming the resource as soon as the binding is built.
     */
    private ProgressDialogBinding(RelativeLayout root) {
        rootView = root;
        progressBar = (ProgressBar) root.findViewById(R.id.progressBar);
        if (progressBar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.progressBar)));
        }
    }

    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * The cast requires the layout's top element to be a RelativeLayout.
     */
    public static ProgressDialogBinding inflate(LayoutInflater inflater) {
        return new ProgressDialogBinding((RelativeLayout) inflater.inflate(R.layout.progress_dialog, null, false));
    }
}
