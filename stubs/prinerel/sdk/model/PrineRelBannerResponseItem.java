/*
 * Stand-in for the PrineRel mediation's ad placement of one network: the network's ad space id.
 */
package prinerel.sdk.model;

public final class PrineRelBannerResponseItem {

    public final String AdSpaceId;

    public PrineRelBannerResponseItem(String adSpaceId) {
        AdSpaceId = adSpaceId;
    }
}
