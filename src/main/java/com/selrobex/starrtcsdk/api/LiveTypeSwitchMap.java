/*
 * Holds a lookup table from each XHLiveType ordinal to a case number: 1 for LoginPublic, 2 for
 * LoginSpecify and 3 for GlobalPublic. Other ordinals stay 0.
 */
package com.selrobex.starrtcsdk.api;

class LiveTypeSwitchMap {
    static final int[] $SwitchMap$com$selrobex$starrtcsdk$api$XHConstants$XHLiveType = new int[XHConstants.XHLiveType.values().length];

    static {
        // Each entry is set in its own try block, so if one constant is absent at run time its
        // slot stays 0 and the others are still filled in.
        try {
            $SwitchMap$com$selrobex$starrtcsdk$api$XHConstants$XHLiveType[XHConstants.XHLiveType.XHLiveTypeLoginPublic.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$selrobex$starrtcsdk$api$XHConstants$XHLiveType[XHConstants.XHLiveType.XHLiveTypeLoginSpecify.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$selrobex$starrtcsdk$api$XHConstants$XHLiveType[XHConstants.XHLiveType.XHLiveTypeGlobalPublic.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
    }
}
