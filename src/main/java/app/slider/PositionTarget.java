/*
 * Scroll targets come in two kinds: None, a shared singleton for no target, and Index, whose index
 * this constructor always sets to 0. The marker argument is ignored, so subclasses pass null.
 */
package app.slider;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class PositionTarget {
    
    public PositionTarget(DefaultConstructorMarker marker) {
    }
    
    public static final class None extends 
            PositionTarget {
        
        public static final None NONE = new None();
        
        public None() {
            super(null);
        }
    }
    
    public static final class Index extends 
            PositionTarget {
    
        public final int index;
        
        public Index() {
            super(null);
            index = 0;
        }
    }
}
