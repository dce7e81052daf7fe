/*
 * Holds names grouped under string keys and turns them into a list of (key, names) pairs.
 */
package ru.callavik.greetingcard.net.models;

import android.util.Pair;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class NameCategory {

    private Map<String, List<Name>> names;

    private Map<String, List<Name>> getNames() {
        return names;
    }

    public void setNames(Map<String, List<Name>> names) {
        this.names = names;
    }

    /**
     * Sections follow the map's key iteration order, so they are sorted only if the supplied map
     * keeps its keys sorted. Keys whose list is null are skipped.
     */
    public List<Pair<String, List<Name>>> getNamesSections() {
        Map<String, List<Name>> nameSplitted = getNames();
        List<Pair<String, List<Name>>> sections = new ArrayList<>();
        for (String letter : nameSplitted.keySet()) {
            List<Name> names = nameSplitted.get(letter);
            if (names != null) {
                sections.add(new Pair<>(letter, names));
            }
        }
        return sections;
    }
}
