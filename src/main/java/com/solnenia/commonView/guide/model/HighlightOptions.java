/*
 * Holds an optional RelativeGuide for a highlight, set through the Builder; without one, the
 * overlay adds no hint view for it.
 */
package com.solnenia.commonView.guide.model;

/**
 * Extra settings of a highlight: the hint layout placed beside it.
 */
public class HighlightOptions {

    private RelativeGuide relativeGuide;

    public RelativeGuide getRelativeGuide() {
        return relativeGuide;
    }

    public static class Builder {

        private final HighlightOptions options = new HighlightOptions();

        public Builder setRelativeGuide(RelativeGuide relativeGuide) {
            options.relativeGuide = relativeGuide;
            return this;
        }

        /**
         * Returns the builder's own instance, so later setter calls still change it.
         */
        public HighlightOptions build() {
            return options;
        }
    }
}
