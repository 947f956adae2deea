package unnamed;

import com.vallenix.android.ubb.latex.element.LatexElement;

public final class ElementFactory {

    /**
     * Builds the node for a UBB tag code, or returns null for a code not listed. Text elements get
     * style.clone() when a style is given and TextStyle3.create() when style is null.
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
                // For code 16 the text color comes from params. The other text codes keep the
                // inherited color.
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
                // Code 11 sets bold and 12 sets italic. Codes 15 and 400 keep the inherited style
                // as it is.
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
                UbbTag1Element tag1Element = new UbbTag1Element();
                tag1Element.parseParams(params);
                return tag1Element;
            case 13:
            case 14:
                UbbTag13Element tag13Element = new UbbTag13Element();
                tag13Element.parseParams(params);
                return tag13Element;
            case 211:
                SelectElement selectElement = new SelectElement();
                selectElement.parseParams(params);
                return selectElement;
            // Codes 201, 101 and 91 never read params.
            case 201:
                return new LatexElement();
            case 101:
                return new UnderlinerElement();
            case 91:
                return new LineSpaceElement();
            case 31:
                UbbTag31Element tag31Element = new UbbTag31Element();
                tag31Element.parseParams(params);
                return tag31Element;
            case 221:
                UbbTag221Element tag221Element = new UbbTag221Element();
                tag221Element.parseParams(params);
                return tag221Element;
            case 301:
                UbbTag301Element tag301Element = new UbbTag301Element();
                tag301Element.parseParams(params);
                return tag301Element;
            case 302:
                TipPreElement tipPreElement = new TipPreElement();
                tipPreElement.parseParams(params);
                return tipPreElement;
            case 19:
                TipSmallNumElement tipSmallNum = new TipSmallNumElement();
                if (style != null) {
                    parsedStyle = style.clone();
                } else {
                    parsedStyle = TextStyle3.create();
                }
                // Code 19 always gets this fixed color, whatever color the passed style held.
                parsedStyle.setColor(-12813060);
                tipSmallNum.setAttributes(parsedStyle);
                tipSmallNum.parseParams(params);
                return tipSmallNum;
            case 43:
                NumberElement number = new NumberElement();
                number.parseParams(params);
                return number;
            case 41:
                UbbTag41Element tag41Element = new UbbTag41Element();
                tag41Element.parseParams(params);
                return tag41Element;
            case 42:
                UbbTag42Element tag42Element = new UbbTag42Element();
                tag42Element.parseParams(params);
                return tag42Element;
            case 22:
                UbbTag22Element tag22Element = new UbbTag22Element();
                tag22Element.parseParams(params);
                return tag22Element;
            case 23:
                UbbTag23Element tag23Element = new UbbTag23Element();
                tag23Element.parseParams(params);
                return tag23Element;
            case 21:
                QaElement qaElement = new QaElement();
                qaElement.parseParams(params);
                return qaElement;
        }
        // Callers must handle null for any unlisted code.
        return null;
    }

    /**
     * Passes a null style to factory.createElementWithStyle.
     */
    public static CategoryNode createElement(RequestFactory factory, int code, String params) {
        return factory.createElementWithStyle(code, params, null);
    }

    /**
     * Every factory gets the same static UbbTagRegistry.tagLookup.
     */
    public static UbbTagRegistry.TagLookup getDefaultStyle(RequestFactory factory) {
        return UbbTagRegistry.tagLookup;
    }
}
