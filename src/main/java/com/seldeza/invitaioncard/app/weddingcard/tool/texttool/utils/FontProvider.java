/*
 * Maps display font titles to bundled TrueType files and turns a title into an Android Typeface
 * loaded from the app's assets. The constructor fills one list of title and file pairs.
 * getTypeface scans that list ignoring case, opens "font/" plus the matched file name, and falls
 * back to the Arial asset when no title matches. getFontNames hands out that same list, so callers
 * see entries in the order they were added, and any change they make to it alters later lookups.
 */
package com.seldeza.invitaioncard.app.weddingcard.tool.texttool.utils;

import android.content.res.Resources;
import android.graphics.Typeface;
import android.text.TextUtils;

import com.seldeza.invitaioncard.app.weddingcard.model.FontModelDTO;

import java.util.ArrayList;
import java.util.List;

public class FontProvider {
    /**
     * Serves twice: as the title of one list entry and to build the fallback path
     * "font/Arial.ttf", so changing it also requires an asset file named after the new value.
     */
    private static final String DEFAULT_FONT_NAME = "Arial";
    private final Resources resources;
    /**
     * Ordered title and file pairs; lookups scan from index 0 and return on the first title match,
     * so if two entries shared a title only the earlier one could ever load.
     */
    private final List<FontModelDTO> fontNameToTypefaceFile;

    public FontProvider(Resources resources) {
        this.resources = resources;
        fontNameToTypefaceFile = new ArrayList<>();
        // Every entry passes false as its third argument, and each file name is its title plus
        // ".ttf"; getTypeface prefixes "font/", so AbrilFatface loads from
        // "font/AbrilFatface.ttf".
        fontNameToTypefaceFile.add(new FontModelDTO("AbrilFatface", "AbrilFatface.ttf", false));
        fontNameToTypefaceFile.add(new FontModelDTO("akaDora", "akaDora.ttf", false));
        fontNameToTypefaceFile.add(new FontModelDTO("Amita", "Amita.ttf", false));
        fontNameToTypefaceFile.add(new FontModelDTO("ArchitectsDaughter", "ArchitectsDaughter.ttf", false));

        // Built from DEFAULT_FONT_NAME so the fallback font can also be picked by name like any
        // other entry.
        fontNameToTypefaceFile.add(new FontModelDTO(DEFAULT_FONT_NAME, "Arial.ttf", false));

        fontNameToTypefaceFile.add(new FontModelDTO("Arvo", "Arvo.ttf", false));
        fontNameToTypefaceFile.add(new FontModelDTO("BalsamiqSans", "BalsamiqSans.ttf", false));
        fontNameToTypefaceFile.add(new FontModelDTO("BerkshireSwash", "BerkshireSwash.ttf", false));
        fontNameToTypefaceFile.add(new FontModelDTO("beyond_wonderland", "beyond_wonderland.ttf", false));
        fontNameToTypefaceFile.add(new FontModelDTO("BlackOpsOne", "BlackOpsOne.ttf", false));
        fontNameToTypefaceFile.add(new FontModelDTO("Bonbon", "Bonbon.ttf", false));
        fontNameToTypefaceFile.add(new FontModelDTO("ButterflyKids", "ButterflyKids.ttf", false));
        fontNameToTypefaceFile.add(new FontModelDTO("CabinSketch", "CabinSketch.ttf", false));
        fontNameToTypefaceFile.add(new FontModelDTO("Caveat", "Caveat.ttf", false));
        fontNameToTypefaceFile.add(new FontModelDTO("Charm", "Charm.ttf", false));
        fontNameToTypefaceFile.add(new FontModelDTO("ConcertOne", "ConcertOne.ttf", false));
        fontNameToTypefaceFile.add(new FontModelDTO("Cookie", "Cookie.ttf", false));
        fontNameToTypefaceFile.add(new FontModelDTO("DancingScript", "DancingScript.ttf", false));
        fontNameToTypefaceFile.add(new FontModelDTO("Eutemia", "Eutemia.ttf", false));
        fontNameToTypefaceFile.add(new FontModelDTO("FrederickatheGreat", "FrederickatheGreat.ttf", false));
        fontNameToTypefaceFile.add(new FontModelDTO("FredokaOne", "FredokaOne.ttf", false));
        fontNameToTypefaceFile.add(new FontModelDTO("FugazOne", "FugazOne.ttf", false));
        fontNameToTypefaceFile.add(new FontModelDTO("GreatVibes", "GreatVibes.ttf", false));
        fontNameToTypefaceFile.add(new FontModelDTO("GREENPIL", "GREENPIL.ttf", false));
        fontNameToTypefaceFile.add(new FontModelDTO("Grinched", "Grinched.ttf", false));
        fontNameToTypefaceFile.add(new FontModelDTO("Handlee", "Handlee.ttf", false));

        fontNameToTypefaceFile.add(new FontModelDTO("Helvetica", "Helvetica.ttf", false));

        fontNameToTypefaceFile.add(new FontModelDTO("Kalam", "Kalam.ttf", false));
        fontNameToTypefaceFile.add(new FontModelDTO("KaushanScript", "KaushanScript.ttf", false));
        fontNameToTypefaceFile.add(new FontModelDTO("Kranky", "Kranky.ttf", false));
        fontNameToTypefaceFile.add(new FontModelDTO("Libertango", "Libertango.ttf", false));
        fontNameToTypefaceFile.add(new FontModelDTO("Light", "Light.ttf", false));
        fontNameToTypefaceFile.add(new FontModelDTO("Lobster", "Lobster.ttf", false));
        fontNameToTypefaceFile.add(new FontModelDTO("LoversQuarrel", "LoversQuarrel.ttf", false));
        fontNameToTypefaceFile.add(new FontModelDTO("MetalMacabre", "MetalMacabre.ttf", false));
        fontNameToTypefaceFile.add(new FontModelDTO("Pacifico", "Pacifico.ttf", false));
        fontNameToTypefaceFile.add(new FontModelDTO("Parisienne", "Parisienne.ttf", false));
        fontNameToTypefaceFile.add(new FontModelDTO("ParryHotter", "ParryHotter.ttf", false));
        fontNameToTypefaceFile.add(new FontModelDTO("Pattaya", "Pattaya.ttf", false));
        fontNameToTypefaceFile.add(new FontModelDTO("PetitFormalScript", "PetitFormalScript.ttf", false));
        fontNameToTypefaceFile.add(new FontModelDTO("Regular", "Regular.ttf", false));
        fontNameToTypefaceFile.add(new FontModelDTO("RugeBoogie", "RugeBoogie.ttf", false));
        fontNameToTypefaceFile.add(new FontModelDTO("Rye", "Rye.ttf", false));
        fontNameToTypefaceFile.add(new FontModelDTO("SCRIPTIN", "SCRIPTIN.ttf", false));
        fontNameToTypefaceFile.add(new FontModelDTO("Sofia", "Sofia.ttf", false));
        fontNameToTypefaceFile.add(new FontModelDTO("SpecialElite", "SpecialElite.ttf", false));
        fontNameToTypefaceFile.add(new FontModelDTO("Sunshiney", "Sunshiney.ttf", false));
        fontNameToTypefaceFile.add(new FontModelDTO("Tangerine", "Tangerine.ttf", false));
        fontNameToTypefaceFile.add(new FontModelDTO("TheGodfather_v2", "TheGodfather_v2.ttf", false));
        fontNameToTypefaceFile.add(new FontModelDTO("Vidaloka", "Vidaloka.ttf", false));
        fontNameToTypefaceFile.add(new FontModelDTO("waltograph42", "waltograph42.ttf", false));
    }


    /**
     * Returns Typeface.DEFAULT for a null or empty name, the matched bundled font for a known
     * title, and the Arial asset otherwise; no loaded Typeface is kept here, so each call goes to
     * createFromAsset afresh.
     */
    public Typeface getTypeface(String fontName) {
        // TextUtils.isEmpty is true for both null and "", and this branch returns the platform
        // default rather than Arial, so an absent name and an unknown name give different fonts.
        if (TextUtils.isEmpty(fontName)) {
            return Typeface.DEFAULT;
        }else {
            Typeface typeface;
            if (fontNameToTypefaceFile != null) {
                for(int i=0;i<fontNameToTypefaceFile.size();i++){
                    FontModelDTO fontModelDTO = fontNameToTypefaceFile.get(i);
                    // Comparison ignores case, so "lobster" and "LOBSTER" both resolve to the
                    // "Lobster" entry and load "font/Lobster.ttf".
                    if (fontModelDTO.getTitle().equalsIgnoreCase(fontName)) {
                        typeface = Typeface.createFromAsset(this.resources.getAssets(), "font/"+fontModelDTO.getValue());
                        // A null result from the matched file is replaced by the Arial asset, the
                        // same fallback used for unknown titles.
                        if (typeface == null) {
                            typeface = Typeface.createFromAsset(this.resources.getAssets(), "font/"+DEFAULT_FONT_NAME+".ttf");
                        }
                        return typeface;
                    }
                }
            }
            // Reached only when no title matched, e.g. "Comic" loads "font/Arial.ttf" rather than
            // Typeface.DEFAULT.
            typeface = Typeface.createFromAsset(this.resources.getAssets(), "font/"+DEFAULT_FONT_NAME+".ttf");
            return typeface;
        }
    }

    /**
     * Returns the provider's own list, not a copy, so adding or removing entries through it
     * changes what getTypeface can find.
     */
    public List<FontModelDTO> getFontNames() {
        return fontNameToTypefaceFile;
    }

    public String getDefaultFontName() {
        return DEFAULT_FONT_NAME;
    }
}
