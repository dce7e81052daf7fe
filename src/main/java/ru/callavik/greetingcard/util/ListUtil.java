package ru.callavik.greetingcard.util;

import java.util.Collections;
import java.util.List;
import java.util.Random;

public class ListUtil {

    private static final Random RANDOM = new Random();

    /**
     * Never null: a null list becomes an empty one.
     */
    public static <T> List<T> safe(List<T> list) {
        return list == null ? Collections.<T>emptyList() : list;
    }

    /**
     * The getters below return null for a null or empty list.
     */
    public static <T> T getFirst(List<T> list) {
        return isEmpty(list) ? null : list.get(0);
    }

    public static <T> T getLast(List<T> list) {
        return isEmpty(list) ? null : list.get(list.size() - 1);
    }

    public static <T> T getRandomElement(List<T> list) {
        return isEmpty(list) ? null : list.get(RANDOM.nextInt(list.size()));
    }

    private static boolean isEmpty(List<?> list) {
        return list == null || list.isEmpty();
    }
}
