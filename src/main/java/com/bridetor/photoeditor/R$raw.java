package com.bridetor.photoeditor;

/**
 * Raw resource IDs, opened as byte streams with Resources.openRawResource(id). The caller must
 * close the returned stream.
 */
public final class R$raw {
    public static final int adm_pe_body_warper_tutorial = 2131951616;
    public static final int imgview_diamond = 2131951618;
    public static final int imgview_heart = 2131951619;
    public static final int imgview_hexagon = 2131951620;
    public static final int imgview_octogon = 2131951621;
    public static final int imgview_pentagon = 2131951622;
    public static final int imgview_star = 2131951623;

    private R$raw() {
    }
}
