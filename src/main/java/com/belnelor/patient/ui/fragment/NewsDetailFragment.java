/*
 * Shows one news article. newInstance copies the News fields into the arguments as strings;
 * onCreateView binds the views, sets up the WebView, fills title, date and summary from those
 * arguments and passes the content to the presenter. showNewsContent loads whatever HTML string it
 * is given into the WebView. The image is loaded with Glide when a path exists; otherwise its view
 * is removed from the layout.
 */
package com.belnelor.patient.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import dagger.android.support.AndroidSupportInjection;

import com.belnelor.patient.R;
import com.belnelor.patient.model.News;
import com.belnelor.patient.presenter.NewsDetailPresenter;
import com.belnelor.patient.view.EmailView;
import com.belnelor.patient.util.GlideApp;

import javax.inject.Inject;

public class NewsDetailFragment extends LoadingFragment implements EmailView {

    @Inject NewsDetailPresenter presenter;

    @BindView(R.id.title_text_view) TextView titleTextView;
    @BindView(R.id.article_image_view) ImageView articleImageView;
    @BindView(R.id.date_text_view) TextView dateTextView;
    @BindView(R.id.summary_text_view) TextView summaryTextView;
    @BindView(R.id.web_view) WebView contentWebView;

    /**
     * The framework recreates fragments through this public no-argument constructor, which is why
     * the data travels in the arguments rather than in constructor parameters.
     */
    public NewsDetailFragment() {
    }

    /**
     * The keys written here are the ones onCreateView reads back, so both sides must use the same
     * names.
     */
    public static NewsDetailFragment newInstance(News news) {
        Bundle args = new Bundle();
        args.putString("title", news.getTitle());
        args.putString("image", news.getImage());
        args.putString("date", news.getDate());
        args.putString("summary", news.getSummary());
        args.putString("content", news.getContent());
        NewsDetailFragment fragment = new NewsDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override public void onAttach(Context context) {
        AndroidSupportInjection.inject(this);

        super.onAttach(context);
    }

    @Override public void onDestroyView() {
        super.onDestroyView();

        presenter.detachView();
    }

    @Override public void showNewsContent(String newsContent) {
        // With a null base URL, relative links or image paths in the HTML have nothing to resolve
        // against.
        contentWebView.loadDataWithBaseURL(null, newsContent, "text/html; charset=utf-8", "utf-8", null);
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_news_details, container, false);
        bindButterKnife(view);

        contentWebView.setHorizontalScrollBarEnabled(false);
        contentWebView.setScrollContainer(false);
        // File and content URLs are refused while JavaScript stays on.
        // setWebContentsDebuggingEnabled is static and applies to every WebView in the process,
        // not just this one.
        contentWebView.getSettings().setAllowFileAccess(false);
        contentWebView.getSettings().setAllowContentAccess(false);
        contentWebView.getSettings().setJavaScriptEnabled(true);
        WebView.setWebContentsDebuggingEnabled(false);

        Bundle args = getArguments();

        // Registered before loadNewsDetail below, so a view is attached when loading starts.
        presenter.setView(this);

        // Without arguments the texts stay empty and no content is requested.
        if (args != null) {
            titleTextView.setText(args.getString("title"));
            dateTextView.setText(args.getString("date"));
            summaryTextView.setText(args.getString("summary"));

            String content = args.getString("content");

            presenter.loadNewsDetail(content);

            String imagePath = args.getString("image");

            // A missing or empty path removes the image view with GONE, so it takes no space;
            // otherwise centerCrop fills the view and trims the overflow.
            if (imagePath != null && !imagePath.isEmpty()) {
                GlideApp.with(this)
                    .load(args.getString("image"))
                    .centerCrop()
                    .into(articleImageView);
            } else {
                articleImageView.setVisibility(View.GONE);
            }
        }

        return view;
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            getActivity().onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
