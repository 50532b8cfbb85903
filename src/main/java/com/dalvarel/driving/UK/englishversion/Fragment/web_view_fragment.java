/*
 * Shows a title and loads a local HTML page into a WebView, both taken from the arguments Bundle
 * that newInstance sets. The fragment must be made through newInstance, because onCreateView reads
 * "titre" and "position" from getArguments, which is null for a fragment built with the plain
 * constructor.
 */
package com.dalvarel.driving.UK.englishversion.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.dalvarel.driving.UK.englishversion.R;

/**
 * One Q&A topic: its title in a toolbar and its page, the asset qa/[position].html, in a WebView.
 */
public class web_view_fragment extends Fragment {

    /**
     * Values go into arguments rather than fields, so they survive when the manager re-creates the
     * fragment.
     */
    public static Fragment newInstance(int position, String titre) {
        web_view_fragment f = new web_view_fragment();
        Bundle b = new Bundle();
        b.putInt("position", position);
        b.putString("titre", titre);
        f.setArguments(b);
        return f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.web_view_fragment, container, false);
        ((TextView) view.findViewById(R.id.titre)).setText(getArguments().getString("titre"));
        WebView page = view.findViewById(R.id.webview);
        page.loadUrl("file:///android_asset/qa/" + getArguments().getInt("position") + ".html");
        return view;
    }
}
