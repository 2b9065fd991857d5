// Stand-in for the AMap search SDK: the details of one place; only named by OnPoiSearchListener, as no detail search is offered.
package com.amap.api.services.poisearch;

public final class PoiItemDetail {
    private PoiItemDetail() {
    }
}
