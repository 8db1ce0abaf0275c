/*
 * Provides seven shared comparators, each singleton built once in the static block with a fixed
 * kind that picks how compare orders its two arguments. Callers must pass elements of the type
 * that kind casts to.
 */
package app.subscribers;

import bo.app.h6_2;
import bo.app.y2_2;

import com.google.common.collect.Ordering;

import java.io.File;
import java.nio.charset.Charset;
import java.util.Comparator;
import java.util.List;

import ranking.Ranker;
import scheduling.PriorityList;
import storage.FileStore;

public final class SortOrders implements Comparator {
    public static final SortOrders BY_FILE_NAME;
    public static final SortOrders BY_HEAD_ITEM;
    public static final SortOrders BY_INTEGER_KEY;
    public static final SortOrders BY_PRIORITY;
    public static final SortOrders BY_RANK;
    public static final SortOrders BY_SCORE;
    public static final SortOrders FIRST_ORDER;
    public final int kind;

    public SortOrders(int i) {
        this.kind = i;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return h6_2.a((y2_2) obj, (y2_2) obj2);
            case 1:
                // higher priority first
                PriorityList.Entry entry = (PriorityList.Entry) obj;
                // Swapping the arguments reverses the order: for priorities 5 and 2,
                // Integer.compare(2, 5) gives -1, so the priority-5 entry sorts first.
                return Integer.compare(((PriorityList.Entry) obj2).priority, entry.priority);
            case 2:
                // Compares only the first element of each list, so an empty list throws
                // IndexOutOfBoundsException and lists sharing an equal head tie.
                return ((Ranker.Option) ((List) obj).get(0)).compareTo((Ranker.Option) ((List) obj2).get(0));
            case 3:
                // every pair ranks equal
                Ordering<Integer> noOrder = Ranker.NO_ORDER;
                // With a stable sort such as List.sort, this comparator keeps the input order
                // unchanged.
                return 0;
            case 4:
                return Ranker.Candidate.compareScore((Ranker.Candidate) obj, (Ranker.Candidate) obj2);
            case 5:
                return Ranker.Candidate.compareRank((Ranker.Candidate) obj, (Ranker.Candidate) obj2);
            default:
                // reverse order of file names
                File file = (File) obj;
                File file2 = (File) obj2;
                Charset charset = FileStore.CHARSET;
                // Comparing file2 to file reverses the natural order: names a.txt and b.txt give
                // b.txt first. Only the name counts, not the parent directory.
                return file2.getName().compareTo(file.getName());
        }
    }

    static {
        FIRST_ORDER = new SortOrders(0);
        BY_PRIORITY = new SortOrders(1);
        BY_HEAD_ITEM = new SortOrders(2);
        BY_INTEGER_KEY = new SortOrders(3);
        BY_SCORE = new SortOrders(4);
        BY_RANK = new SortOrders(5);
        BY_FILE_NAME = new SortOrders(6);
    }
}
