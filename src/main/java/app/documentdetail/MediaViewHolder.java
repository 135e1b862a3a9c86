/*
 * View holder for one media row. It uses the binding's root FrameLayout as its item view and keeps
 * typed references to the thumbnail, play button and play label that MediaAdapter.onBindViewHolder
 * writes to. The binding's fields are cast to their concrete view types. A click listener built
 * from the adapter and this holder is attached once, at construction.
 */
package app.documentdetail;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.o_2;

import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.SquareImageView;

import app.board.BoardClickListener2;

import com.google.android.gms.internal.ads.jb1;

import databinding.ItemRoomBinding;

public final class MediaViewHolder extends o_2 {

    public static final int DEFAULT_POSITION = 0;
    public final SquareImageView thumbnail;
    public final ImageView playButton;
    public final CustomClickTextView playText;

    public MediaViewHolder(MediaAdapter mediaAdapter, ItemRoomBinding itemDocumentDetailMediasBinding) {
        super((FrameLayout) itemDocumentDetailMediasBinding.rootLayout);
        // The casts require the binding's second, buttonView and textView fields to hold the
        // thumbnail, the play button and the label. MediaAdapter fills them from the inflated
        // layout.
        SquareImageView itemDocumentDetailMediaImvThumb = (SquareImageView) itemDocumentDetailMediasBinding.second;
        jb1.g(itemDocumentDetailMediaImvThumb, "itemDocumentDetailMediaImvThumb");
        this.thumbnail = itemDocumentDetailMediaImvThumb;
        ImageView itemDocumentDetailMediaBtnPlay = (ImageView) itemDocumentDetailMediasBinding.buttonView;
        jb1.g(itemDocumentDetailMediaBtnPlay, "itemDocumentDetailMediaBtnPlay");
        this.playButton = itemDocumentDetailMediaBtnPlay;
        CustomClickTextView itemDocumentDetailMediaTvPlay = (CustomClickTextView) itemDocumentDetailMediasBinding.textView;
        jb1.g(itemDocumentDetailMediaTvPlay, "itemDocumentDetailMediaTvPlay");
        this.playText = itemDocumentDetailMediaTvPlay;
        // The listener is attached here rather than in onBindViewHolder, so it is set once per
        // holder and stays in place when the holder is recycled.
        this.itemView.setOnClickListener(new BoardClickListener2(14, mediaAdapter, this));
    }
}
