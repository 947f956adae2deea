/*
 * Matches attribute sets against a list of particles, each usable at most once, and rejects
 * overlapping particles. startState creates a state array that the caller passes to each
 * matchNext. Slot 0 holds the overall status, and slot i+1 marks whether particle i has been used.
 * isComplete and expectedParticles read the same array.
 */
package unnamed;

import java.util.Vector;

import org.apache.xerces.impl.xs.XMLSchemaException;

public class UniqueParticleChecker implements Matcher2 {
    public final AttrImpl[] particles;

    public final boolean[] optional;

    public final boolean emptiable;

    public int count = 0;

    public UniqueParticleChecker(boolean z, int i) {
        this.emptiable = z;
        this.particles = new AttrImpl[i];
        this.optional = new boolean[i];
    }

    @Override // unnamed.Matcher2
    public Object matchNext(AttributeSet2 attributeSet2, int[] iArr, ReferenceTracker referenceTracker) {
        // A negative status means an earlier call already failed. It becomes -2, and matching
        // falls through to findFirstParticle without marking any slot.
        if (iArr[0] < 0) {
            iArr[0] = -2;
        } else {
            iArr[0] = 1;
            // Only unused particles are tried, in the order they were added. The first match marks
            // its slot and is returned.
            for (int i = 0; i < this.count; i++) {
                int i2 = i + 1;
                if (iArr[i2] == 0) {
                    AttrImpl matched = referenceTracker.match(attributeSet2, this.particles[i]);
                    if (matched != null) {
                        iArr[i2] = 1;
                        return matched;
                    }
                }
            }
            // Nothing unused matched. For example, with state [1,0,1], an item matching only
            // particle 1 leaves [-1,0,1], and the next call makes the status -2.
            iArr[0] = -1;
        }
        // The fallback searches every particle, used or not, and returns null if none matches.
        return findFirstParticle(attributeSet2, referenceTracker);
    }

    @Override // unnamed.Matcher2
    public String getName(int i) {
        return null;
    }

    @Override // unnamed.Matcher2
    public Vector expectedParticles(int[] iArr) {
        Vector vector = new Vector();
        for (int i = 0; i < this.count; i++) {
            if (iArr[i + 1] == 0) {
                vector.addElement(this.particles[i]);
            }
        }
        return vector;
    }

    @Override // unnamed.Matcher2
    public boolean isComplete(int[] iArr) {
        int i = iArr[0];
        if (i == -1 || i == -2) {
            return false;
        }
        // Status 0 means matchNext has not yet been called on this state, which counts as complete
        // only for an emptiable group. Otherwise every particle not flagged optional must be used.
        if (this.emptiable && i == 0) {
            return true;
        }
        for (int i2 = 0; i2 < this.count; i2++) {
            if (!this.optional[i2] && iArr[i2 + 1] == 0) {
                return false;
            }
        }
        return true;
    }

    @Override // unnamed.Matcher2
    public int[] occurrenceInfo(int[] iArr) {
        return null;
    }

    @Override // unnamed.Matcher2
    public boolean isCompacted() {
        return false;
    }

    @Override // unnamed.Matcher2
    public int[] startState() {
        // The length is count + 1: one status slot followed by one slot per particle, all zero.
        int[] iArr = new int[this.count + 1];
        for (int i = 0; i <= this.count; i++) {
            iArr[i] = 0;
        }
        return iArr;
    }

    @Override // unnamed.Matcher2
    public boolean checkUniqueParticleAttribution(ReferenceTracker referenceTracker) throws XMLSchemaException {
        int i;
        // Each unordered pair is checked once. The first overlapping pair throws with both
        // particles' toString values, and false is returned when none overlap.
        for (int i2 = 0; i2 < this.count; i2 = i) {
            i = i2 + 1;
            for (int i3 = i; i3 < this.count; i3++) {
                if (ParticleConstraints.overlap(this.particles[i2], this.particles[i3], referenceTracker)) {
                    throw new XMLSchemaException("cos-nonambig", new Object[]{this.particles[i2].toString(), this.particles[i3].toString()});
                }
            }
        }
        return false;
    }

    /**
     * There is no bounds check: calling this more times than the constructor's capacity throws
     * ArrayIndexOutOfBoundsException.
     */
    public void addParticle(AttrImpl attrImpl, boolean z) {
        AttrImpl[] attrImplArr = this.particles;
        int i = this.count;
        attrImplArr[i] = attrImpl;
        this.optional[i] = z;
        this.count = i + 1;
    }

    public Object findFirstParticle(AttributeSet2 attributeSet2, ReferenceTracker referenceTracker) {
        AttrImpl matched = null;
        for (int i = 0; i < this.count; i++) {
            matched = referenceTracker.match(attributeSet2, this.particles[i]);
            if (matched != null) {
                break;
            }
        }
        return matched;
    }
}
