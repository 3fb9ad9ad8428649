package com.garsadex.json;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.garsadex.sdk.web.model.NotifyClientOnlineData;

import org.junit.Test;

import java.util.List;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

public class JsonMapperTest {

    static class Line {
        final String name;

        Line(String name) {
            this.name = name;
        }
    }

    static class Lines {
        List<Line> lines;
        SortedMap<String, Integer> weights;
        Map<Integer, String> byId;
    }

    /** The DTOs are built through ObjectCreatorFactory: constructors, collections and maps of each kind. */
    @Test
    public void buildsDtosThroughTheCreators() {
        JsonMapper mapper = new JsonMapper();
        NotifyClientOnlineData data = mapper.fromJson("{\"selectLine\":\"https://a\",\"userName\":\"u\",\"guid\":\"g\"}",
                NotifyClientOnlineData.class);
        assertEquals("https://a", data.selectLine);
        assertEquals("g", data.guid);

        Lines lines = mapper.fromJson("{\"lines\":[{\"name\":\"x\"},{\"name\":\"y\"}],"
                + "\"weights\":{\"b\":2,\"a\":1},\"byId\":{\"7\":\"seven\"}}", Lines.class);
        assertEquals("y", lines.lines.get(1).name);
        assertTrue(lines.weights instanceof TreeMap);
        assertEquals("a", lines.weights.firstKey());
        assertEquals("seven", lines.byId.get(7));
    }
}
