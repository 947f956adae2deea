/*
 * Turns an ExprNode tree into a Matcher2, building Positioned2 nodes through the NodeFactory2
 * builder. buildMatcher sends a group of type 103 to buildCharClass and anything else to
 * compileRoot, which uses compileTree for trees isSimple accepts and compileNode otherwise. In
 * compileNode, occurrence bounds become unary wrappers plus copies joined by binary kind 102
 * through applyQuantifier, repeatNode and cloneNode. stepIndex and slotIndex are shared counters:
 * compileRoot zeros them, each leaf takes the next slot, and the final slot count sizes the
 * PatternMatcher.
 */
package unnamed;

public class RegexCompiler {
    public static final EmptyMatcher EMPTY_NODE = new EmptyMatcher();
    public final NodeFactory2 builder;
    public int stepIndex;
    /**
     * Clones take fresh slots too, so after a compile this equals the number of leaf instances
     * created.
     */
    public int slotIndex;

    public RegexCompiler(NodeFactory2 builder) {
        this.builder = builder;
    }

    public final Positioned2 compileTree(ExprNode expr) {
        int max = expr.maxCount;
        int min = expr.minCount;
        if (expr.type == 1 || expr.type == 2) {
            return compileRepeat(expr, min, max);
        }
        if (expr.type != 3) {
            return null;
        }

        GroupNode group = (GroupNode) expr.payload;

        // isSimple guarantees the sole child here is a leaf with bounds 1..1, so the group's
        // bounds can be handed to it without losing any.
        if (group.childCount == 1 && (min != 1 || max != 1)) {
            return compileRepeat(group.children[0], min, max);
        }

        Positioned2 mainNode = null;
        int nonEpsilonCount = 0;

        for (int i = 0; i < group.childCount; i++) {
            Positioned2 branch = compileTree(group.children[i]);
            if (branch == null) {
                continue;
            }

            nonEpsilonCount++;

            if (mainNode == null) {
                mainNode = branch;
            } else {
                mainNode = builder.createBinary(group.groupType, mainNode, branch);
            }
        }

        if (mainNode == null) {
            return null;
        } else if (group.groupType == 101 && nonEpsilonCount < group.childCount) {
            mainNode = builder.createUnary(5, mainNode);
        }

        return mainNode;
    }

    public final Positioned2 compileRepeat(ExprNode expr, int min, int max) {
        Positioned2 result = null;

        // Each branch creates exactly one leaf, using one step and one slot; bounds 0..1, 0..-1
        // and 1..-1 map to unary kinds 5, 4 and 6.
        if (min == 1 && max == 1) {
            result = builder.createLeaf(expr.type, expr.payload, stepIndex++, slotIndex++);
        } else if (min == 0 && max == 1) {
            result = builder.createLeaf(expr.type, expr.payload, stepIndex++, slotIndex++);
            result = builder.createUnary(5, result);
        } else if (min == 0 && max == -1) {
            result = builder.createLeaf(expr.type, expr.payload, stepIndex++, slotIndex++);
            result = builder.createUnary(4, result);
        } else if (min == 1 && max == -1) {
            result = builder.createLeaf(expr.type, expr.payload, stepIndex++, slotIndex++);
            result = builder.createUnary(6, result);
        } else {
            // Other bounds go to createRepeat itself, then get kind 4 when min is 0 and kind 6
            // otherwise, so 2..5 gives unary 6 around one repeat leaf.
            result = builder.createRepeat(expr.type, expr.payload, min, max, stepIndex++, slotIndex++);
            if (min == 0) {
                result = builder.createUnary(4, result);
            } else {
                result = builder.createUnary(6, result);
            }
        }

        return result;
    }

    public final Positioned2 compileNode(ExprNode expr, boolean isRoot) {
        Positioned2 mainNode = null;

        boolean nullable = false;

        int max = expr.maxCount;
        int min = expr.minCount;

        // Large occurrence bounds are reduced when compiling the root
        if (isRoot) {
            if (min > 1) {
                nullable = true;
                // Examples: 5..5 becomes 2..2, 3..10 becomes 1..2, and 0..-1 is unchanged since -1
                // is not above 1; any change sets the nullable flag.
                min = expr.isPossessive() || max > min ? 1 : 2;
            }
            if (max > 1) {
                max = 2;
                nullable = true;
            }
        }

        if (expr.type == 1 || expr.type == 2) {
            mainNode = builder.createLeaf(expr.type, expr.payload, stepIndex++, slotIndex++);
            mainNode = applyQuantifier(mainNode, min, max);
            if (mainNode == null) {
                return null;
            }
        } else if (expr.type == 3) {
            GroupNode group = (GroupNode) expr.payload;
            int nonEpsilonCount = 0;
            for (int i = 0; i < group.childCount; i++) {
                // isRoot is passed down unchanged, so nested children are reduced the same way.
                Positioned2 innerNode = compileNode(group.children[i], isRoot);
                if (innerNode == null) {
                    continue;
                }
                nullable |= innerNode.isNullable();
                nonEpsilonCount++;
                if (mainNode == null) {
                    mainNode = innerNode;
                } else {
                    mainNode = builder.createBinary(group.groupType, mainNode, innerNode);
                }
            }

            if (mainNode == null) {
                return null;
            } else if (group.groupType == 101 && nonEpsilonCount < group.childCount) {
                mainNode = builder.createUnary(5, mainNode);
            }

            mainNode = applyQuantifier(mainNode, min, max);
        } else {
            return null;
        }

        mainNode.setNullable(nullable);
        return mainNode;
    }

    public final Positioned2 cloneNode(Positioned2 origin) {
        Positioned2 copy = origin;
        switch (origin.getType()) {
            case 101:
            case 102: {
                copy = builder.createBinary(origin.getType(), cloneNode(((ChoiceNode) origin).getLeft()), cloneNode(((ChoiceNode) origin).getRight()));
                break;
            }
            case 4:
            case 6:
            case 5: {
                copy = builder.createUnary(origin.getType(), cloneNode(((ConstraintNode) origin).getInner()));
                break;
            }
            case 1:
            case 2: {
                PositionedValue source = (PositionedValue) origin;
                // A cloned leaf keeps the original's order but takes a new slot, so copies of one
                // leaf share an order and differ in slot.
                copy = builder.createLeaf(source.getType(), source.getValue(), source.getOrder(), slotIndex++);
                break;
            }
        }

        return copy;
    }

    public Matcher2 buildCharClass(ExprNode expr) {
        if (expr.maxCount == 0) {
            return null;
        }

        GroupNode charClass = (GroupNode) expr.payload;

        // The checker learns whether the whole class may be empty and its size; each child is
        // added with a flag for a minCount of 0.
        UniqueParticleChecker nfa = new UniqueParticleChecker(expr.minCount == 0, charClass.childCount);
        for (int i = 0; i < charClass.childCount; i++) {
            nfa.addParticle((AttrImpl) charClass.children[i].payload,
                    charClass.children[i].minCount == 0);
        }

        return nfa;
    }

    public Matcher2 compileRoot(ExprNode expr, boolean isRoot) {
        // Zeroed per compile so slot numbers and the count given to PatternMatcher cover this tree
        // only.
        slotIndex = 0;
        stepIndex = 0;

        Positioned2 mainNode = null;
        if (isSimple(expr)) {
            mainNode = compileTree(expr);
        } else {
            mainNode = compileNode(expr, isRoot);
        }

        if (mainNode == null) {
            return null;
        }

        return new PatternMatcher(mainNode, slotIndex);
    }

    public final Positioned2 applyQuantifier(Positioned2 facade, int min, int max) {
        if (min == 1 && max == 1) {
            return facade;
        }
        if (min == 0 && max == 1) {
            return builder.createUnary(5, facade);
        } else if (min == 0 && max == -1) {
            return builder.createUnary(4, facade);
        } else if (min == 1 && max == -1) {
            return builder.createUnary(6, facade);
        } else if (max == -1) {
            Positioned2 star = builder.createUnary(6, facade);
            Positioned2 min_max = repeatNode(facade, min - 1, true);
            return builder.createBinary(102, min_max, star);
        }
        // Finite bounds give min copies followed by max - min clones of unary 5 around the node;
        // 2..4 gives binary 102 of (facade, clone) and two clones of unary 5, while 0..0 returns
        // null.
        Positioned2 min_min = null;
        if (min > 0) {
            min_min = repeatNode(facade, min, false);
        }
        if (max > min) {
            Positioned2 min_max = builder.createUnary(5, facade);
            if (min_min == null) {
                return repeatNode(min_max, max - min, false);
            }
            return builder.createBinary(102, min_min, repeatNode(min_max, max - min, true));
        }

        return min_min;
    }

    public Matcher2 buildMatcher(ParseResult2 parseResult, boolean isRoot) {
        short type = parseResult.getContentType();

        if (type == 1 || type == 0) {
            return null;
        }

        ExprNode expression = (ExprNode) parseResult.getTree();

        if (expression == null) {
            return EMPTY_NODE;
        }
        Matcher2 result = null;

        if (expression.type == 3 && ((GroupNode) expression.payload).groupType == 103) {
            result = buildCharClass(expression);
        } else {
            result = compileRoot(expression, isRoot);
        }

        // Called after either build path; the early returns above skip it.
        builder.finish();

        return result == null ? EMPTY_NODE : result;
    }

    public void visit(NodeVisitor visitor) {

    }

    public final boolean isSimple(ExprNode expr) {
        int max = expr.maxCount;
        int min = expr.minCount;

        // A 1..1 group is simple when all its children are; other bounds qualify only for a single
        // 1..1 leaf child or an empty group.
        if (expr.type != 3) {
            return true;
        }

        GroupNode group = (GroupNode) expr.payload;

        if (min == 1 && max == 1) {
            for (int i = 0; i < group.childCount; i++) {
                if (!isSimple(group.children[i])) {
                    return false;
                }
            }
            return true;
        } else if (group.childCount == 1) {
            ExprNode child = group.children[0];
            if (child.type == 1 || child.type == 2) {
                return child.minCount == 1 && child.maxCount == 1;
            }
            return false;
        } else if (group.childCount != 0) {
            return false;
        }

        return true;
    }

    public final Positioned2 repeatNode(Positioned2 node, int low, boolean make_copy) {
        Positioned2 result = null;

        // Halves the count and joins the halves with binary 102; low 5 without copying gives the
        // original plus four clones, split 2 and 3.
        if (low == 0) {
            return result;
        } else if (low == 1) {
            if (make_copy) {
                result = cloneNode(node);
            } else {
                result = node;
            }
        } else {
            Positioned2 left = repeatNode(node, low / 2, make_copy);
            // The right half always copies, so the original instance appears at most once in the
            // result.
            Positioned2 right = repeatNode(node, low - (low / 2), true);
            result = builder.createBinary(102, left, right);
        }

        return result;
    }
}
