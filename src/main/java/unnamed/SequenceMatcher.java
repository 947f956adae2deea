package unnamed;

/**
 * Matches branches of a content model step by step. Every array is indexed by branch, so index i
 * refers to the same branch in stacks, positions, counts and states.
 */
public class SequenceMatcher {

    //
    // Data
    //

    /**
     * The value of the last match.
     */
    public Object lastResult;

    /**
     * scratch for checking value.
     */
    public final AttributeSet2 tempInt = new AttributeSet2();

    /**
     * Sequence matching stack.
     */
    public final IntStack[] stacks;

    // the reference content model
    public final ContentModel.Branch[] branches;

    // current branch positions
    public final int[] positions;

    // total repeated count of each branch
    public final int[] counts;

    // state of each branch
    // bit 0(0x1): set when can advance
    // bit 1(0x2): set when accepted
    // bit 2(0x4): set when should advance
    public final int[] states;

    //
    // Constructors
    //

    /**
     * Constructor.
     *
     * @param contentModel This is the sequence content model holding
     * the branches to be matched against.
     */
    public SequenceMatcher(ContentModel contentModel) {
        // All per-branch arrays are sized from the branch count here, and that count never changes
        // afterwards.
        branches = contentModel.getBranches();
        stacks = new IntStack[branches.length];
        for (int i = 0; i < stacks.length; i++) {
            stacks[i] = new IntStack();
        }
        positions = new int[branches.length];
        counts = new int[branches.length];
        states = new int[branches.length];
    }

    //
    // Public methods
    //

    /**
     * Resets the matcher.
     */
    public void reset() {
        // Clears every branch so the matcher can be reused from the start.
        lastResult = null;
        for (int i = 0; i < branches.length; i++) {
            stacks[i].clear();
            positions[i] = 0;
            counts[i] = 0;
            states[i] = 0;
        }
    } // reset()

    /**
     * Can advance to a next states.
     * @return the next elements are ready to be filled in.
     */
    public boolean canAdvance() {
        // A state of exactly 0x0D has bits 0 and 2 set plus bit 3, which step() sets once a
        // pending advance has been consumed. Such a branch is excluded here.
        for (int i = 0; i < branches.length; i++) {
            // branch not done and either waiting for content or ready for text
            if ((states[i]&0x01) == 1
                && (states[i]&0x0D) != 0x0D
                && (counts[i] == 0 || (states[i]&0x05) == 0x05)) {
                return true;
            }
        }

        return false;

    }


    /**
     * Advances to a next states.
     *
     * @param nameType
     * @param attrs
     */
    public void advance(AttributeSet2 nameType,
        MatchContext attrs,
        boolean delegated,
        Object wildcardNSStack,
        short contentType,
        NamedNodeMap2 elemNSStack) {

        // advance() pops once per branch, and step() pushes once per branch. The two calls must
        // therefore be paired, with advance() following its matching step().
        for (int i = 0; i < branches.length; i++) {
            // restore the position saved by step()
            positions[i] = stacks[i].pop();

            // A positive count is the skip depth. step() raises it and each advance() lowers it by
            // one until the branch is active again.
            if (counts[i] > 0) {
                // still skipping: unwind one level
                counts[i]--;
            } else {
                int j = 0;
                // Finds the first branch, up to i, whose bit 0 is set. Only when that branch is i
                // itself can i's state change.
                while (j < i && (states[j]&0x01) != 0x01) {
                    j++;
                }

                if (j < i || states[j] == 0) {
                    // an earlier branch can advance: states do not change
                }  else if ((states[j]&0x03) == 0x03) {
                    states[i] = 0;
                } else {
                    onAccept(attrs,
                        delegated,
                        wildcardNSStack,
                        contentType,
                        elemNSStack);

                    // clear advancing-state
                    states[i] = 0;
                }
            }
        }
    }


    /**
     * Hook for processing accept events of a particular type. By
     * default, this method does nothing.
     *
     * @param attrs
     * @param delegated
     * @param wildcardNSStack
     * @param contentType
     * @param elemNSStack
     */
    public void onAccept(MatchContext attrs,
        boolean delegated,
        Object wildcardNSStack,
        short contentType,
        NamedNodeMap2 elemNSStack) {
    }

    /**
     * Hook for processing emitted (ie. target element or association)
     * and text tag events. By default, this method does nothing.
     *
     * @param wildcardNSStack
     * @param contentType
     * @param elemNSStack
     * @param emitTarget
     */
    public void onEmit(Object wildcardNSStack,
        short contentType,
        NamedNodeMap2 elemNSStack,
        boolean emitTarget) {
    }

    /**
     * Advance on each branch.
     *
     * @param nameType
     * @param attrs
     */
    public void step(AttributeSet2 nameType, XmlAttributes attrs) {
        for (int i = 0; i < branches.length; i++) {

            // Remembers the position before any move, so that advance() can restore it.
            int t = positions[i];
            stacks[i].push(t); // push current position on the stack

            // Bit 0 set without bit 2 means the branch is done. Like a branch that is already
            // skipping, it only gets deeper.
            if ((states[i]&0x05) == 0x01 || counts[i] > 0) {
                // ignore it if on skipping
                counts[i]++;
            } else {
                if ((states[i]&0x05) == 0x05) {
                    // This consumes the pending advance set on the last step. canAdvance() then
                    // ignores the branch.
                    states[i] = 0x0D;
                }

                ContentModel.Element[] elements = branches[i].elements;

                // skip elements of type 3
                while (positions[i] < elements.length
                    && elements[positions[i]].node.type == 3) {
                    positions[i]++;
                }

                // walk to the end, ready for accepting
                if (positions[i] == elements.length) {
                    states[i] = 0x01;
                    continue;
                }

                // skip nested sequences
                int pos = positions[i];
                while (positions[i] < elements.length
                    && elements[positions[i]].node.type == 4) {
                    positions[i]++;
                }
                // Set when nested sequences were passed over. In that case pos is the position to
                // return to.
                boolean skippedSequence = positions[i] > pos;

                // count nested sequences running to the end
                if (positions[i] == elements.length) {
                    counts[i]++;
                    continue;
                }

                // match the element name on this branch
                if ((positions[i] == t || positions[i] > pos)
                    && elements[positions[i]].node.type == 1) {
                    if (!matchesToken(elements[positions[i]].token, nameType)) {
                        if (positions[i] > pos) {
                            // reverse the content model position to ensure it is
                            // processed correctly.
                            positions[i] = pos;
                            continue;
                        } else {
                            counts[i]++;
                            continue;
                        }
                    } else {
                        positions[i]++;
                    }
                }

                // walk to the end, ready for accepting
                if (positions[i] == elements.length) {
                    // Reaching the end only by skipping sequences leaves the branch at pos with
                    // state 0x05. The next step turns that into 0x0D.
                    if (skippedSequence) {
                        positions[i] = pos;
                        states[i] = 0x05;
                    } else {
                        states[i] = 0x01;
                    }
                    continue;
                }

                // match attributes
                if (elements[positions[i]].node.type == 2) {
                    // With no attributes, the branch falls through to the skip check below.
                    int len = attrs.getLength();
                    if (len <= 0) {
                        // ignore it if no attributes
                    } else {
                        // get the name of the attribute
                        ContentModel.Token attName
                        = elements[positions[i]].token;

                        // finds whether the attribute is present on this element
                        for (int j = 0; j < len; j++) {
                            attrs.getName(j, tempInt);
                            if (matchesToken(attName, tempInt)) {
                                positions[i]++;
                                if (positions[i] == elements.length) {
                                    states[i] = 0x03;  // accepted
                                    // emit only when no earlier branch can advance
                                    int k = 0;
                                    // Only the lowest-index branch with bit 0 set emits. Later
                                    // branches are marked accepted but stay silent.
                                    while (k < i && (states[k]&0x01) != 0x01) {
                                        k++;
                                    }
                                    if (k == i) {
                                        BaseDataSource2 type
                                        = (AttributePsvi) attrs.getAugmentations(j).getItem("ATTRIBUTE_PSVI");
                                        lastResult = type.getValue();
                                        onEmit(lastResult,
                                            type.getValueType(),
                                            type.getTypeList(),
                                            false);
                                    }
                                }
                                break;
                            }
                        }
                    }

                    // stay on attribute skipping if not selected
                    if ((states[i]&0x01) != 0x01) {
                        // reverse the content model position to ensure it is
                        // processed correctly.
                        if (positions[i] > pos) {
                            positions[i] = pos;
                        } else {
                            counts[i]++;
                        }
                    }

                }
            }
        }
    }

    /**
     * Returns a string representation of this matcher.
     */
    @Override
    public String toString() {
        // The output is the simple class name followed by each branch as [a/^b], where '^' marks
        // the current position. Every branch is followed by ','.
        StringBuffer str = new StringBuffer();
        String s = super.toString();
        int index1 = s.lastIndexOf('.');
        if (index1 != -1) {
            s = s.substring(index1 + 1);
        }
        str.append(s);
        for (int i = 0; i < branches.length; i++) {
            str.append('[');
            ContentModel.Element[] elements =
                branches[i].elements;
            for (int j = 0; j < elements.length; j++) {
                if (j == positions[i]) {
                    str.append('^');
                }
                str.append(elements[j].toString());
                if (j < elements.length - 1) {
                    str.append('/');
                }
            }
            if (positions[i] == elements.length) {
                str.append('^');
            }
            str.append(']');
            str.append(',');
        }
        return str.toString();
    }

    //
    // Public static methods
    //
    public static boolean matchesToken(ContentModel.Token all,
        AttributeSet2 nameType) {
        // Type 1 needs an equal name. Type 4 fails only when the uri references differ. Any other
        // type always matches.
        short type = all.type;
        if(type == 1) {
            return all.name.equals(nameType);
        }
        else if (type == 4 && all.name.uri != nameType.uri) {
            // namespace URI doesn't match
            return false;
        }

        // now passed all tests
        return true;
    }

}
