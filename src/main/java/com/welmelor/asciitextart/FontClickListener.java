package com.welmelor.asciitextart;

import android.view.View;
import android.widget.TextView;

final class FontClickListener implements View.OnClickListener {

    final FontFragment fragment;

    FontClickListener(FontFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // The clicked view must be an ArtTextView; its displayed text and its infoName both go
        // to ShareDialog.
        TextView textView = (TextView)view;
        String text = textView.getText().toString();
        String infoName = ((ArtTextView)view).infoName;

        ShareDialog.show(fragment.getActivity(), text, infoName);
    }
}
