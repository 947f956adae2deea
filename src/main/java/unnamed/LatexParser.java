/*
 * Turns a string that mixes plain text with LaTeX-style markup into a tree of LatexElement nodes,
 * using recursive descent over one shared AtomicInteger cursor. parse resets the per-parse state
 * and calls parseElements, which scans one character at a time. It gathers plain text into
 * TextNode2 nodes and hands backslash commands, '^' and '_' to the helper methods. A helper that
 * opens a group pushes its '{' or '[' onto braceStack and recurses into parseElements, which
 * returns at the matching closer. Each helper therefore leaves the cursor just past what it
 * consumed. The stacks and the blank counter are instance fields, so one instance runs one parse
 * at a time.
 */
package unnamed;

import com.vallenix.android.ubb.latex.LatexTag;
import com.vallenix.android.ubb.latex.element.FputElement;
import com.vallenix.android.ubb.latex.element.LatexElement;

import java.util.List;
import java.util.Stack;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 支持文本与公式混合的 LatexParser，使用递归下降解析
 * 支持 \frac、\sqrt、\fput 指令以及上标、下标
 */
public class LatexParser {

    // fput 指令的尺寸参数
    public static Pattern sizePattern = Pattern.compile("^\\{(\\d+)\\}\\{(\\d+)\\}");


    /**
     * Only the \frac branch pushes a name here.
     */
    public Stack<String> tagStack = new Stack<>();
    /**
     * Each entry is the '{' or '[' that opened a nested parseElements call. A matching closer pops
     * it and ends that call. It is cleared at the start of each parse; the tag stack persists
     * from parse to parse.
     */
    public Stack<Character> braceStack = new Stack<>();
    /** The fput blanks read so far: the next one's index. */
    public int fputCount;

    public LatexParser() {

    }

    /**
     * Flushes the pending text as one TextNode2 and empties the builder, so the characters that
     * follow start a new node. When CollectionUtils reports the builder empty, nothing is added.
     * Callers flush before each non-text node, so nodes stay in input order.
     */
    public static void addTextElement(List<CategoryNode> latexElements, StringBuilder text) {
        if (CollectionUtils.isEmpty(text)) {
            return;
        }
        latexElements.add(new TextNode2(text.toString()));
        text.setLength(0);
    }

    /**
     * 解析 \fput 指令的尺寸参数，如 \fput{200}{80}
     */
    public static FputElement parseFputElement(String input, AtomicInteger pos) {
        // Reads the {width}{height} suffix of \fput at pos. On a match pos moves past it and the
        // sizes are set; otherwise null is returned and pos is untouched.
        int p = pos.get();
        if (p >= input.length()) {
            return null;
        }
        // Only a window of at most 100 characters from p is matched, and the pattern's '^' anchors
        // it at p, so the sizes must follow the name directly. For "\fput{200}{80}x" with p at the
        // first '{', group 0 is "{200}{80}", pos advances by 9, width is 200 and height is 80.
        int size = input.length() - p;
        size = Math.min(size, 100);
        String s = input.substring(p, size + p);

        Matcher matcher = sizePattern.matcher(s);
        if (matcher.find() && matcher.groupCount() == 2) {
            pos.set(p + matcher.group(0).length());
            FputElement fputElement = new FputElement();
            fputElement.width = Integer.valueOf(matcher.group(1));
            fputElement.height = Integer.valueOf(matcher.group(2));
            return fputElement;
        }
        return null;
    }


    /**
     * Called with pos just past a backslash. Returns the run of letters and command characters
     * that starts there and moves pos past it. An empty string, with pos unmoved, means no name
     * starts at pos.
     */
    public static String readCommand(List<CategoryNode> latexElements, String input, AtomicInteger pos) {
        int p = pos.get();
        if (p >= input.length()) {
            return null;
        }

        // '\ ' 作为空格文本处理
        char c = input.charAt(p);
        // For "\ " a space node is added and pos is not advanced, so the caller then reads the
        // space as whitespace and drops it. The null return makes the caller skip the backslash.
        if (c == ' ') {
            latexElements.add(new TextNode2(" "));
            return null;
        }

        StringBuilder command = new StringBuilder();
        while (true) {
            // 命令名过长时不作为命令处理
            if (command.length() > 50) {
                p = pos.get();
                command.setLength(0);
                break;
            }
            if (!CharUtils.isLetter(c) && !LatexTag.isCommandChar(c)) {
                break;
            }
            command.append(c);
            p++;
            if (p >= input.length()) {
                break;
            }
            c = input.charAt(p);
        }
        // pos moves only for a non-empty name, so the caller's rewind by command.length() in the
        // default branch lands back on the first letter.
        if (command.length() > 0) {
            pos.set(p);
        }

        return command.toString();
    }

    /**
     * Parses until the input ends, or until a '}' or ']' at depth zero matches the top of
     * braceStack; that closer is consumed and popped. Returns null only for empty input.
     */
    public final LatexElement parseElements(String input, AtomicInteger pos) {
        if (CollectionUtils.isEmpty(input)) {
            return null;
        }
        LatexElement element = new LatexElement();
        List<CategoryNode> latexElements = element.getChildren();
        char c;
        StringBuilder text = new StringBuilder();
        // Counts '{' opened inside this call without a helper, so their '}' is kept as text
        // instead of ending the call. In "\frac{a{b}}{c}" the numerator call sees '{' (depth 1),
        // then '}' (depth 0), and the next '}' matches the '{' on braceStack and ends the call.
        int depth = 0;

        while (pos.get() < input.length()) {
            c = input.charAt(pos.get());
            pos.set(pos.get() + 1);

            // 忽略空白字符
            if (CharUtils.isWhitespace(c)) {
                // Whitespace only separates text runs and is never kept, so "a b" gives two text
                // nodes.
                if (text.length() > 0) {
                    addTextElement(latexElements, text);
                }
                continue;
            }

            // 检测到混排的指令
            if (c == '\\') {
                addTextElement(latexElements, text);

                String command = readCommand(latexElements, input, pos);
                // A null result (a "\ " space or end of input) or an empty name drops the
                // backslash and moves on.
                if (CollectionUtils.isEmpty(command)) {
                    continue;
                }

                switch (command) {
                    case "fput":
                        FputElement fputElement = parseFputElement(input, pos);
                        if (fputElement != null) {
                            // Each blank takes the next value of fputCount, so blanks are numbered
                            // 0, 1, 2 in input order across the whole parse, nested groups
                            // included.
                            fputElement.index = fputCount++;
                            latexElements.add(fputElement);
                            continue;
                        }
                        // On failure the name stays consumed, and c, still the backslash, falls
                        // through to the checks below.
                        break;

                    case "frac":
                        // parseBinaryPair pops this name only when it builds a fraction.
                        tagStack.push(command);
                        FractionElement fracElement = parseBinaryPair(input, pos);
                        if (fracElement != null) {
                            latexElements.add(fracElement);
                            continue;
                        }
                        break;

                    case "sqrt":
                        SqrtElement optionalPair = parseOptionalPair(input, pos);
                        if (optionalPair != null) {
                            latexElements.add(optionalPair);
                            continue;
                        }
                        break;

                    default:
                        // 识别已知的 latex 命令，匹配不上则按普通字符处理
                        if (LatexTag.contains(command)) {
                            latexElements.add(new ValidationException(LatexTag.TAGS.get(command)));
                            continue;
                        }
                        pos.set(pos.get() - command.length());
                        break;
                }
            }

            // 识别上标
            if (c == '^') {
                if (text.length() > 0) {
                    addTextElement(latexElements, text);
                }
                // The argument after '^' goes into a LatexNode. It is null when the input ends
                // right after the '^'.
                LatexNode node = new LatexNode();
                node.latexElement = this.parseArgument(input, pos);
                latexElements.add(node);
                continue;
            }

            // 识别下标
            if (c == '_') {
                if (text.length() > 0) {
                    addTextElement(latexElements, text);
                }
                // Same as '^', but the argument goes into a SubscriptNode.
                SubscriptNode node = new SubscriptNode();
                node.latexElement = this.parseArgument(input, pos);
                latexElements.add(node);
                continue;
            }

            // 遇到与栈顶匹配的右括号时结束当前参数的解析
            if (c == '{') {
                depth++;
            } else if (c == '}' && depth > 0) {
                depth--;
            } else if (c == '}' || c == ']') {
                // A closer at depth zero ends this call only when it matches the opener on top of
                // braceStack. Otherwise it falls through like every brace handled by depth, and is
                // kept as a symbol or as text.
                if (!braceStack.empty()) {
                    char c1 = braceStack.peek();
                    if ((c == '}' && c1 == '{') || (c == ']' && c1 == '[')) {
                        braceStack.pop();
                        break;
                    }
                }
            }

            // 识别单字符的 latex 符号
            if (LatexTag.isSymbol(c)) {
                // Single characters that LatexTag knows as symbols become their own nodes, after
                // pending text is flushed.
                addTextElement(latexElements, text);
                latexElements.add(new ValidationException("" + c));
                continue;
            }
            text.append(c);
        }

        // Flushes any trailing text. Reaching the end of input without a matching closer leaves
        // the opener on braceStack.
        addTextElement(latexElements, text);
        return element;
    }

    /**
     * 解析固定参数，如 \frac{1}{2}
     */
    public final FractionElement parseBinaryPair(String input, AtomicInteger pos) {
        // Reads two brace groups, the numerator first and then the denominator. Other characters
        // before or between them, except whitespace, are consumed and ignored, so "\frac{1}{2}"
        // and "\frac{1}x{2}" both give 1 over 2. Returns null if the input ends before the second
        // group.
        LatexElement numerator = null;
        LatexElement denominator = numerator;
        char c;

        while (pos.get() < input.length()) {
            c = input.charAt(pos.get());
            pos.set(pos.get() + 1);

            if (CharUtils.isWhitespace(c)) {
                continue;
            }

            if (c == '{') {
                braceStack.push(c);
                LatexElement element = this.parseElements(input, pos);
                // The input is non-empty here, so parseElements never returns null and the first
                // group always fills numerator.
                if (numerator == null) {
                    numerator = element;
                    continue;
                } else {
                    denominator = element;
                    FractionElement fractionElement = new FractionElement();
                    fractionElement.setNumerator(numerator);
                    fractionElement.setDenominator(denominator);
                    tagStack.pop();
                    return fractionElement;
                }
            }
        }
        return null;
    }

    /**
     * 解析可选参数，如 \sqrt[3]{8}
     */
    public final SqrtElement parseOptionalPair(String input, AtomicInteger pos) {
        LatexElement optionalText = null, textElements = null;
        if (pos.get() >= input.length()) {
            return null;
        }

        // Only the character right after the command is examined, with no whitespace skipping.
        // "\sqrt[3]{8}" gives index 3 and content 8, and "\sqrt{2}" gives a null index. Anything
        // else returns null and leaves that character unconsumed.
        char c = input.charAt(pos.get());
        pos.set(pos.get() + 1);

        if (c == '[') {
            braceStack.push(c);
            optionalText = this.parseElements(input, pos);
            // After the bracket group, the very next character must be '{'. A space or any other
            // character is consumed, the content stays null and null is returned.
            if (optionalText != null && pos.get() < input.length()) {
                c = input.charAt(pos.get());
                pos.set(pos.get() + 1);

                if (c == '{') {
                    braceStack.push(c);
                    textElements = this.parseElements(input, pos);
                }
            }
        } else if (c == '{') {
            braceStack.push(c);
            textElements = this.parseElements(input, pos);
        } else {
            pos.set(pos.get() - 1);
        }

        if (textElements == null) {
            return null;
        }

        SqrtElement optionalFractionalElement = new SqrtElement();
        optionalFractionalElement.content = textElements;
        optionalFractionalElement.index = optionalText;
        return optionalFractionalElement;
    }

    /**
     * 解析上标、下标的参数，如 ^{2} 或 ^2
     */
    public final LatexElement parseArgument(String input, AtomicInteger pos) {
        // Skips whitespace, then takes either a brace group or exactly one character as the
        // argument. Even a backslash is taken as literal text. In "x^2y" only "2" is the
        // superscript, and the caller reads 'y' as text. Returns null if the input ends first.
        char c = 0;

        while (pos.get() < input.length()) {
            c = input.charAt(pos.get());
            pos.set(pos.get() + 1);

            if (CharUtils.isWhitespace(c)) {
                continue;
            }

            if (c == '{') {
                braceStack.push(c);
                LatexElement elements = this.parseElements(input, pos);
                return elements;
            }

            LatexElement elements = new LatexElement();
            elements.addChild(new TextNode2("" + c));
            return elements;
        }

        return null;
    }

    public LatexElement parse(String text) {
        // Starts a fresh cursor at 0, blank count and brace stack; the tag stack is not cleared.
        fputCount = 0;
        braceStack.clear();
        return parseElements(text, new AtomicInteger());
    }

}
