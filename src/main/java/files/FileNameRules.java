package files;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** The file-name rules of BusinessSortComparator's file branch: names compare by their first PREFIX_LENGTH characters. */
public final class FileNameRules {
    public static final Charset CHARSET = StandardCharsets.UTF_8;
    /** The length of the shared name prefix that orders the files. */
    public static final int PREFIX_LENGTH = 8;
}
