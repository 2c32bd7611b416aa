/*
 * Drains a sequence into a list through one iterator pass, choosing the list type by size: none
 * gives the shared EmptyList, one gives listOf(element), and two or more give an ArrayList.
 */
package app.sequences;

import kotlin.collections.EmptyList;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class SequenceListsKt extends SequencesKt {



    public static final List toList(final Sequence conStr) {
        Iterator iter1 = conStr.iterator();

        if (iter1.hasNext() == false) {
            return EmptyList.INSTANCE;
        } else {
            Object element = iter1.next();

            if (iter1.hasNext() == false) {
                return CollectionsKt.listOf(element);
            } else {
                ArrayList temp = new ArrayList();
                // The element already read is added before checking for more, so for a, b, c the
                // list gets a, then b, then c, with none skipped.
                while (true) {
                    temp.add(element);
                    if (iter1.hasNext()) {
                        element = iter1.next();
                    } else {
                        break;
                    }
                }
                return temp;
            }
        }
    }
}
