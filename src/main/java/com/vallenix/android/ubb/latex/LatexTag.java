package com.vallenix.android.ubb.latex;

import java.util.HashMap;
import java.util.Map;

/**
 * Latex 命令与符号表: a known command (without its backslash) maps to the character drawn for it,
 * and single characters that LatexParser turns into symbol nodes of their own.
 */
public class LatexTag {

    public static final Map<String, String> TAGS = new HashMap<>();

    /** 单字符的 latex 符号 */
    public static final String SYMBOLS = "+-=<>*/()|!,;:";

    static {
        // 希腊字母
        String[][] greek = {
                {"alpha", "α"}, {"beta", "β"}, {"gamma", "γ"}, {"delta", "δ"}, {"epsilon", "ε"},
                {"varepsilon", "ε"}, {"zeta", "ζ"}, {"eta", "η"}, {"theta", "θ"}, {"iota", "ι"},
                {"kappa", "κ"}, {"lambda", "λ"}, {"mu", "μ"}, {"nu", "ν"}, {"xi", "ξ"}, {"pi", "π"},
                {"rho", "ρ"}, {"sigma", "σ"}, {"tau", "τ"}, {"upsilon", "υ"}, {"phi", "φ"},
                {"varphi", "φ"}, {"chi", "χ"}, {"psi", "ψ"}, {"omega", "ω"},
                {"Gamma", "Γ"}, {"Delta", "Δ"}, {"Theta", "Θ"}, {"Lambda", "Λ"}, {"Xi", "Ξ"},
                {"Pi", "Π"}, {"Sigma", "Σ"}, {"Phi", "Φ"}, {"Psi", "Ψ"}, {"Omega", "Ω"},
        };
        // 运算符、关系符、箭头及其他
        String[][] symbols = {
                {"times", "×"}, {"div", "÷"}, {"pm", "±"}, {"mp", "∓"}, {"cdot", "·"},
                {"ast", "*"}, {"circ", "∘"}, {"le", "≤"}, {"leq", "≤"}, {"ge", "≥"},
                {"geq", "≥"}, {"ne", "≠"}, {"neq", "≠"}, {"approx", "≈"}, {"equiv", "≡"},
                {"sim", "∼"}, {"propto", "∝"}, {"in", "∈"}, {"notin", "∉"}, {"subset", "⊂"},
                {"subseteq", "⊆"}, {"supset", "⊃"}, {"supseteq", "⊇"}, {"cup", "∪"},
                {"cap", "∩"}, {"emptyset", "∅"}, {"varnothing", "∅"}, {"infty", "∞"},
                {"partial", "∂"}, {"nabla", "∇"}, {"sum", "∑"}, {"prod", "∏"}, {"int", "∫"},
                {"forall", "∀"}, {"exists", "∃"}, {"neg", "¬"}, {"wedge", "∧"}, {"vee", "∨"},
                {"perp", "⊥"}, {"parallel", "∥"}, {"angle", "∠"}, {"triangle", "△"},
                {"because", "∵"}, {"therefore", "∴"}, {"degree", "°"}, {"prime", "′"},
                {"rightarrow", "→"}, {"to", "→"}, {"leftarrow", "←"}, {"Rightarrow", "⇒"},
                {"Leftarrow", "⇐"}, {"leftrightarrow", "↔"}, {"Leftrightarrow", "⇔"},
                {"uparrow", "↑"}, {"downarrow", "↓"}, {"cdots", "⋯"}, {"ldots", "…"},
                {"dots", "…"}, {"vdots", "⋮"}, {"percent", "%"},
        };
        for (String[] pair : greek) {
            TAGS.put(pair[0], pair[1]);
        }
        for (String[] pair : symbols) {
            TAGS.put(pair[0], pair[1]);
        }
    }

    public static boolean contains(String command) {
        return command != null && TAGS.containsKey(command);
    }

    public static boolean isSymbol(char c) {
        return SYMBOLS.indexOf(c) >= 0;
    }

    /**
     * A character other than a letter that may stand in a command name. The names in TAGS are
     * letters only, so none does; readCommand then stops at the first non-letter.
     */
    public static boolean isCommandChar(char c) {
        return false;
    }
}
