package navstack

import java.util.Stack

/** The home tab's back stack of tab indices, rebuilt from the saved list (bottom first). */
class NavStack(saved: List<Int>) {
    val stack = Stack<Int>().apply { addAll(saved) }

    /** The tab on top; throws EmptyStackException when the stack is empty. */
    fun current(): Int = stack.peek()
}
