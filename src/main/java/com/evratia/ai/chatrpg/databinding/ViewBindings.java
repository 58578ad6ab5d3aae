package com.evratia.ai.chatrpg.databinding;

import android.view.View;

/** The bindings' lookup of a view their layout must hold. */
final class ViewBindings {
    private ViewBindings() {
    }

    @SuppressWarnings("unchecked")
    static <T extends View> T find(View root, int id) {
        View view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return (T) view;
    }
}
