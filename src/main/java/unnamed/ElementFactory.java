/*
 * Turns a numeric tag code plus its raw parameter string into a CategoryNode for the rich-text
 * tree. createElementWithStyle is the single dispatch point. Styled text codes produce a
 * RichTextBuilder whose TextStyle3 starts from the caller's style or a fresh one. Most other codes
 * construct a dedicated node and hand it the params to parse. createElement forwards to the given
 * RequestFactory with no style, and getDefaultStyle exposes the shared tag lookup held by
 * UbbTagRegistry.
 */
package unnamed;

import com.vallenix.android.ubb.latex.element.LatexElement;

public final class ElementFactory {

    /**
     * Returns null for any code not listed, so callers must check the result. The style argument
     * may be null. In every text branch, the style that is changed and attached is the value of
     * style.clone(), or TextStyle3.create() when style is null.
     */
    public static CategoryNode createElementWithStyle(RequestFactory factory, int code, String params, TextStyle3 style) {
        TextStyle3 parsedStyle;
        RichTextBuilder richTextBuilder;
        switch (code) {
            case 16:
                richTextBuilder = new RichTextBuilder();
                if (style != null) {
                    parsedStyle = style.clone();
                } else {
                    parsedStyle = TextStyle3.create();
                }
                // Code 16 takes its color from the params string through SafeColorParser, and the
                // same params are then also passed to parseParams on the builder.
                parsedStyle.setColor(SafeColorParser.parseColorSafely(params));
                richTextBuilder.setAttributes(parsedStyle);
                richTextBuilder.parseParams(params);
                return richTextBuilder;
            case 11:
            case 12:
            case 15:
            case 400:
                richTextBuilder = new RichTextBuilder();
                if (style != null) {
                    parsedStyle = style.clone();
                } else {
                    parsedStyle = TextStyle3.create();
                }
                // Only 11 (bold) and 12 (italic) alter the style here; 15 and 400 pass through
                // this inner switch and keep the inherited style as it is.
                switch (code) {
                    case 11:
                        parsedStyle.setBold(true);
                        break;
                    case 12:
                        parsedStyle.setItalic(true);
                        break;
                }
                richTextBuilder.setAttributes(parsedStyle);
                richTextBuilder.parseParams(params);
                return richTextBuilder;
            case 1:
                StatisticsRecorder tag1Element = new StatisticsRecorder();
                tag1Element.parseParams(params);
                return tag1Element;
            case 13:
            case 14:
                ConfigHolder2 tag13Element = new ConfigHolder2();
                tag13Element.parseParams(params);
                return tag13Element;
            case 211:
                SelectElement selectElement = new SelectElement();
                selectElement.parseParams(params);
                return selectElement;
            // Codes 201, 101 and 91 build their node without calling parseParams, so params is not
            // read for them.
            case 201:
                return new LatexElement();
            case 101:
                return new AnnotationElement();
            case 91:
                return new BlankSpanElement();
            case 31:
                TexSizeElement tag31Element = new TexSizeElement();
                tag31Element.parseParams(params);
                return tag31Element;
            case 221:
                FillBlankNode tag221Element = new FillBlankNode();
                tag221Element.parseParams(params);
                return tag221Element;
            case 301:
                TrackingSession tag301Element = new TrackingSession();
                tag301Element.parseParams(params);
                return tag301Element;
            case 302:
                TextLayoutElement tipPreElement = new TextLayoutElement();
                tipPreElement.parseParams(params);
                return tipPreElement;
            case 19:
                RichTextBuilder tipSmallNum = new RichTextBuilder();
                if (style != null) {
                    parsedStyle = style.clone();
                } else {
                    parsedStyle = TextStyle3.create();
                }
                // Code 19 sets this fixed color value regardless of params, overriding any color
                // taken from style.
                parsedStyle.setColor(-12813060);
                tipSmallNum.setAttributes(parsedStyle);
                tipSmallNum.parseParams(params);
                return tipSmallNum;
            case 43:
                ExtraElement number = new ExtraElement();
                number.parseParams(params);
                return number;
            case 41:
                NumberAttribute tag41Element = new NumberAttribute();
                tag41Element.parseParams(params);
                return tag41Element;
            case 42:
                TextNode tag42Element = new TextNode();
                tag42Element.parseParams(params);
                return tag42Element;
            case 22:
                ImageSpanView tag22Element = new ImageSpanView();
                tag22Element.parseParams(params);
                return tag22Element;
            case 23:
                FloatTagFormatter tag23Element = new FloatTagFormatter();
                tag23Element.parseParams(params);
                return tag23Element;
            case 21:
                ImageData qaElement = new ImageData();
                qaElement.parseParams(params);
                return qaElement;
        }
        return null;
    }

    /**
     * Passes null as the third argument, so whatever the factory builds for this code receives no
     * inherited style.
     */
    public static CategoryNode createElement(RequestFactory factory, int code, String params) {
        return factory.createRequestWithOptions(code, params, null);
    }

    /**
     * Always returns the static UbbTagRegistry.tagLookup, whatever factory is passed.
     */
    public static UbbTagRegistry.TagLookup getDefaultStyle(RequestFactory factory) {
        return UbbTagRegistry.tagLookup;
    }
}
