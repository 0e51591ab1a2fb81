/*
 * Runs a full-screen text editor dialog where the user types text and picks its colour, font and
 * shadow, then hands the result to a TextEditorListener. A caller gets the shared instance,
 * registers a listener and calls setDefaultValue. That method loads the starting text, colour and
 * shadow into the views, restores a font saved under the text, attaches the handlers and shows the
 * dialog. The colour picker and the recent-colour list edit either the text colour or the shadow
 * colour, depending on colorType. Shadow changes reach the EditText through a 200 ms debounce.
 * Pressing done returns the text padded with spaces, unless the chosen font is marked pro, in
 * which case the premium purchase screen opens and the dialog stays up.
 */
package com.seldeza.invitaioncard.app.weddingcard.tool;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.seldeza.invitaioncard.R;
import com.seldeza.invitaioncard.app.purchase.ActivityPurchasePremium;
import com.seldeza.invitaioncard.app.weddingcard.adapter.FontsAdapter;
import com.seldeza.invitaioncard.app.weddingcard.model.FontModelDTO;
import com.seldeza.invitaioncard.app.weddingcard.tool.texttool.utils.FontProvider;
import com.seldeza.invitaioncard.databinding.AddTextDialogBinding;
import com.seldeza.invitaioncard.utils.AppInterface;
import com.seldeza.invitaioncard.utils.ColorPicker;
import com.seldeza.invitaioncard.utils.SharedPrefsUtils;
import com.seldeza.invitaioncard.utils.adapter.RecentColorPickerAdapter;
import com.seldeza.myphotoediter.TextShadow;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class TextEditorDialog{
    static TextEditorDialog textEditorDialog;
    Context mContext;
    Dialog dialog;
    TextEditorListener mTextEditor;
    LayoutInflater layoutInflater;
    private FontProvider fontProvider;
    /**
     * The text colour sent back on done. The picker and the recent colours change it only while
     * colorType is 0.
     */
    private int mColorCode;
    private int bgColor;
    /**
     * Font title from the font list or from SharedPrefsUtils. setTypeFace strips any .ttf from it,
     * and the listener receives it in that stripped form. It is empty until a font is set.
     */
    String mFonts = "";
    String defaultText = "";
    AddTextDialogBinding binding;
    View rootView;



    /**
     * An ordered copy of the static alHashRecentColor set, refilled in place by notifyAdapter so
     * the same list object stays behind the adapter. Because the set drops duplicates, a colour
     * picked twice appears once.
     */
    List<Integer> alRecentColor=new ArrayList<>();
    RecentColorPickerAdapter recentColorPickerAdapter;
    /**
     * The font last chosen in showFonts; null means none has been picked, and done treats that
     * like a free font. setDefaultValue does not reset it, so it carries over to later uses of the
     * shared instance.
     */
    private FontModelDTO fontModelDTOSelected;
    /**
     * Shared instance, built again for another screen's context; each later use goes through
     * setDefaultValue.
     */
    public static TextEditorDialog getInstance(Context context) {
        if (textEditorDialog == null || textEditorDialog.mContext != context) {
            textEditorDialog = new TextEditorDialog(context);
        }
        return textEditorDialog;
    }
    /**
     * 0 routes colour choices to the text and 1 to the shadow. The shadow colour button sets it to
     * 1; the colour and done buttons set it back to 0.
     */
    int colorType=0;
    /**
     * Static, so recent colours outlive each dialog and are shared by the editors of all screens
     * in the process.
     */
    static HashSet<Integer> alHashRecentColor=new HashSet<>();

    public TextEditorDialog(Context context) {
        mContext=context;
        dialog = new Dialog(mContext);
        layoutInflater = (LayoutInflater) mContext.getSystemService(
                mContext.LAYOUT_INFLATER_SERVICE);
        View view = layoutInflater.inflate(R.layout.add_text_dialog, null);
        dialog.setContentView(view);
        binding = AddTextDialogBinding.bind(view);
        // The window is sized after setContentView to fill the screen. The transparent drawable
        // replaces the window's default background, so only the layout's own colours show.
        if (dialog != null) {
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        }
        fontProvider = new FontProvider(context.getResources());
    }

    private TextShadow textShadow;

    /**
     * view is stored only to be handed back unchanged to the listener on done.
     */
    public void setDefaultValue(String defaultText, int mColorCode,TextShadow textShadow,View view) {
        this.defaultText = defaultText;
        this.mColorCode = mColorCode;
        this.textShadow=textShadow;
        this.rootView=view;
        binding.colorPicker.setColor(mColorCode);
        if(this.textShadow==null){
            // Text without a shadow gets a gray default, so the seek bar mapping has values to
            // read and the shadow seek bars have one to change.
            this.textShadow=new TextShadow().getDefault(android.graphics.Color.GRAY);
        }
        // Only non-blank text has its shadow loaded onto the seek bars. New text starts with both
        // offsets at 50, meaning zero, and radius 0.
        if(this.defaultText!=null&& !this.defaultText.trim().isEmpty()) {
            try {
                // Map the shadow values onto the seek bar ranges (offsets centred at 50)
                float radius=this.textShadow.getRadius()*10;
                // Example: dx 2, dy -3 and radius 2 give progress 60, 35 and 20. The seek bar
                // listeners reverse this with (p-50)/5 and p/10.
                int dx=this.textShadow.getDx()*5;
                int dy=this.textShadow.getDy()*5;
                dx=dx+50;
                dy=dy+50;
                binding.seekbarRadius.setProgress((int) radius);
                binding.seekbarDx.setProgress(dx);
                binding.seekbarDy.setProgress(dy);
            }catch (Exception e){
                e.printStackTrace();
            }

        }
        else {
            binding.seekbarDx.setProgress(50);
            binding.seekbarDy.setProgress(50);
            binding.seekbarRadius.setProgress(0);
        }
        try {
            // Listeners are attached again on every call. The Android set...Listener methods
            // replace the previous listener, so repeated calls do not stack handlers.
            setClicks();
            binding.addTextEditText.setText(this.defaultText);
            if(defaultText!=null&&!defaultText.isEmpty()) {
                // The text itself is the preference key, so a saved font is found only when the
                // text matches that key.
                mFonts=SharedPrefsUtils.getStringPreference(defaultText);
                if(mFonts!=null&&!mFonts.isEmpty()){
                    setTypeFace();
                }
            }
            // The background comes from the COLORBG preference. The default 0 is, as an ARGB int,
            // fully transparent.
            bgColor= SharedPrefsUtils.getIntegerPreference("COLORBG",0);
            binding.rootView.setBackgroundColor(bgColor);
            setTextColor();
            binding.addTextEditText.requestFocus();
            dialog.show();

        } catch (Exception e) {
            e.printStackTrace();
        }

    }
    /**
     * The last colour confirmed by btnColorSelect; the recent-colour callback declares its own
     * local with the same name.
     */
    int  notifyColor=0;
    /**
     * Rebuilds the list from the set and hides the recent row when the list is empty. The adapter
     * and its horizontal layout manager are created only once; later calls just notify the
     * existing adapter.
     */
    private void notifyAdapter() throws Exception{
        alRecentColor.clear();
        alRecentColor.addAll(alHashRecentColor);
        if(alRecentColor.size()==0){
            binding.tvRecentColor.setVisibility(View.GONE);
            binding.rvRecentColorPicker.setVisibility(View.GONE);
        }else {
            binding.tvRecentColor.setVisibility(View.VISIBLE);
            binding.rvRecentColorPicker.setVisibility(View.VISIBLE);
        }

        if(recentColorPickerAdapter==null){
            recentColorPickerAdapter=new RecentColorPickerAdapter(mContext, alRecentColor, new AppInterface() {
                    @Override
                    public void onResponse(Object object) {
                        if(object!=null){
                            try {
                                // The cast assumes the adapter sends an Integer. Any other object
                                // throws ClassCastException, which is only logged.
                                int notifyColor=(Integer) object;
                                if(colorType==0){
                                    mColorCode=notifyColor;
                                    setTextColor();
                                }else {
                                    textShadow.setColor(notifyColor);
                                    applyShadow();
                                }
                            }catch (Exception e){
                                e.printStackTrace();
                            }

                        }

                    }
                });
                LinearLayoutManager layoutManager=new LinearLayoutManager(mContext);
                layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                binding.rvRecentColorPicker.setLayoutManager(layoutManager);
                binding.rvRecentColorPicker.setAdapter(recentColorPickerAdapter);
        }
            recentColorPickerAdapter.notifyDataSetChanged();

    }
    private void setClicks() throws Exception{
        // Focusing or tapping the text field collapses both the colour panel and the shadow panel.
        binding.addTextEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if(hasFocus){
                    binding.llColorPicker.setVisibility(View.GONE);
                    binding.llShadow.setVisibility(View.GONE);
                }
            }
        });
        binding.addTextEditText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.llColorPicker.setVisibility(View.GONE);
                binding.llShadow.setVisibility(View.GONE);
            }
        });
        binding.colorPicker.setOnColorChangeListener(new ColorPicker.OnColorPickerChange() {
            @Override
            public void onColorChange(int color) {
                if(colorType==0){
                    mColorCode=color;
                    setTextColor();
                }else {
                    textShadow.setColor(color);
                    applyShadow();
                }
            }
        });
        binding.btnColor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The picker's current colour is added to the recent set before the panel toggles,
                // including whatever colour is showing at that moment.
                alHashRecentColor.add(binding.colorPicker.getColor());
                colorType=0;
                enableDisableColorView();
                binding.llShadow.setVisibility(View.GONE);
            }
        });
        binding.btnColorSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                notifyColor =binding.colorPicker.getColor();
                // This toggle closes the panel when it is open, so confirming a colour also hides
                // the picker.
                enableDisableColorView();
                try {
                    // Zero (fully transparent) is not recorded here, although the colour, shadow
                    // and done buttons add the picker colour without this check.
                    if(notifyColor!=0)
                    alHashRecentColor.add(notifyColor);
                    notifyAdapter();
                }catch (Exception e){
                    e.printStackTrace();
                }

            }
        });
        binding.btnFont.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showFonts();
            }
        });
        binding.btnShadow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alHashRecentColor.add(binding.colorPicker.getColor());
                // Opening the shadow panel hides the colour picker; closing it leaves the picker
                // as it is.
                enableDisableShadowView();
            }
        });
        binding.btnShadowColor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Points the picker at the shadow and toggles the picker panel. colorType stays 1
                // until the colour button or done resets it.
                colorType=1;
                enableDisableColorView();
            }
        });
        binding.seekbarDy.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // Reverses the mapping in setDefaultValue. Integer division truncates toward zero,
                // so progress 47 gives -3/5 = 0 and progress 35 gives -3. The offset therefore
                // changes once every 5 progress units.
                i=i-50;
                i=i/5;
                textShadow.setDy(i);
                applyShadow();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        binding.seekbarRadius.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // Progress 0 to 9 gives radius 0, and progress 20 gives 2, so setRadius only ever
                // receives whole numbers.
                i=i/10;
                textShadow.setRadius(i);
                applyShadow();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        binding.seekbarDx.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // Same mapping as dy: progress 60 gives dx 2.
                i=i-50;
                i=i/5;
                textShadow.setDx(i);
                applyShadow();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        binding.addTextDoneTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {

                    binding.llShadow.setVisibility(View.GONE);
                    binding.llColorPicker.setVisibility(View.GONE);
                    colorType=0;
                    alHashRecentColor.add(binding.colorPicker.getColor());
                    // With no font picked, or a free font, non-empty text is delivered and the
                    // dialog closes. Empty text, or no listener, just closes the dialog. A pro
                    // font instead opens ActivityPurchasePremium and leaves the dialog and its
                    // text open.
                    if(fontModelDTOSelected==null){
                    String inputText = binding.addTextEditText.getText().toString();
                    if (!TextUtils.isEmpty(inputText) && mTextEditor != null) {
                        // The text is padded with one space on each side before delivery; for
                        // example, "Hi" becomes " Hi ".
                        mTextEditor.onAddTextDialog(" "+inputText+" ", mColorCode, mFonts,textShadow,rootView);
                    }
                    dialog.dismiss();
                    }else {
                        if(!fontModelDTOSelected.isPro()){
                        String inputText = binding.addTextEditText.getText().toString();
                        if (!TextUtils.isEmpty(inputText) && mTextEditor != null) {
                            mTextEditor.onAddTextDialog(" "+inputText+" ", mColorCode, mFonts,textShadow,rootView);
                        }
                        dialog.dismiss();
                        }else {
                            if(fontModelDTOSelected.isPro()){
                                Intent intent=new Intent(mContext,ActivityPurchasePremium.class);
                                mContext.startActivity(intent);

                            }
                        }
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }

            }
        });
    }

    /**
     * Toggles rather than sets, so each call flips the visibility of the picker panel.
     */
    private void enableDisableColorView(){
        if(binding.llColorPicker.getVisibility()==View.VISIBLE){
            binding.llColorPicker.setVisibility(View.GONE);
        }else {
            binding.llColorPicker.setVisibility(View.VISIBLE);
        }
    }
    private void enableDisableShadowView(){
        if(binding.llShadow.getVisibility()==View.VISIBLE){
            binding.llShadow.setVisibility(View.GONE);
        }else {
            binding.llShadow.setVisibility(View.VISIBLE);
            binding.llColorPicker.setVisibility(View.GONE);
        }
    }
    private void setTypeFace() {
        try {
            // A .ttf suffix is removed before lookup; for example, "Script.ttf" becomes "Script".
            // mFonts keeps the stripped name.
            if(mFonts.contains(".ttf")){
               mFonts= mFonts.replace(".ttf","");
                Log.e("Replace F :",mFonts);
            }
            binding.addTextEditText.setTypeface(fontProvider.getTypeface(mFonts));
            binding.addTextEditText.invalidate();
        }catch (Exception e){
            e.printStackTrace();
        }

    }
    private void showFonts() {
        // The font list and adapter are built afresh on each call. The entry tapped becomes
        // fontModelDTOSelected, which decides on done whether the purchase screen opens.
        final List<FontModelDTO> fonts = fontProvider.getFontNames();
        FontsAdapter adapter = new FontsAdapter(mContext, fonts, fontProvider);
        new AlertDialog.Builder(mContext)
                .setTitle(R.string.select_font)
                .setAdapter(adapter, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int i) {
                        try {
                            fontModelDTOSelected=fonts.get(i);
                            mFonts = fonts.get(i).getTitle();
                            setTypeFace();
                        }catch (Exception e){
                            e.printStackTrace();
                        }

                    }
                })
                .show();
    }

    private void setTextColor() {
        try {
            binding.addTextEditText.setTextColor(mColorCode);
            binding.addTextEditText.invalidate();
        }catch (Exception e){
            e.printStackTrace();
        }

    }
    Handler handlerShadow;
    private void applyShadow(){
        try {
            // The Handler is created on first use and bound to the calling thread's Looper. Here
            // that is the thread running these view listeners, so the runnable runs on that same
            // thread.
            if(handlerShadow==null){
                handlerShadow=new Handler();
            }
            // Debounce shadow updates so rapid seek bar changes apply only the latest value
            handlerShadow.removeCallbacksAndMessages(null);
            handlerShadow.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // textShadow is read when the runnable runs, not when it is posted, so the
                    // shadow drawn is the one in place 200 ms after the last change.
                    binding.addTextEditText.setShadowLayer(textShadow.getRadius(),textShadow.getDx(),textShadow.getDy(),textShadow.getColor());
                }
            },200);
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    public void setOnTextEditorListener(TextEditorListener textEditorListener) {
        mTextEditor = textEditorListener;
    }

    /**
     * Receives the padded text, the text colour, the font name (possibly empty), the shadow and
     * the view passed to setDefaultValue.
     */
    public interface TextEditorListener {
        void onAddTextDialog(String inputText, int colorCode, String fontName, TextShadow textShadow,View view);
    }
    /**
     * Only dismisses the dialog; the static instance and the recent colours remain for later
     * getInstance calls.
     */
    public void destroy(){
        try{
            dialog.dismiss();
        }catch (Exception e){
            e.printStackTrace();
        }

    }
}
