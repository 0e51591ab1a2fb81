package com.seldeza.invitaioncard.app.weddingcard.view.fm;

import com.seldeza.invitaioncard.R;

/**
 * Bottom sheet grid of the graphics; it works as the sticker sheet does, over other pictures.
 */
public class GraphicsBSFragment extends StickersBSFragment {

    public GraphicsBSFragment() {
        stickerList = new int[]{R.drawable.graphic_1, R.drawable.graphic_2, R.drawable.graphic_3, R.drawable.graphic_4};
    }

    public interface ImageListener extends StickersBSFragment.ImageListener {
    }
}
