/*
 * Holds one questionnaire as read-only data: four descriptive texts, the questions with their
 * answer options, and an evaluation that gives results by score range or by type. ScoreRangesDTO
 * and Types both extend ResultDTO, so whichever entry matches offers the same result, description
 * and suggestions. The fields have no setters and are filled from outside. Each getter hands back
 * the stored object or list itself, not a copy.
 */
package com.torneza.yiyutest.bean;

import java.util.List;

/**
 * One questionnaire as stored in assets/yiyu: its texts, questions and evaluation rules.
 */
public class AIQuestionBean {
    private String test_name;
    private String test_duration;
    private String test_purpose;
    private String test_instructions;
    private List<QuestionsDTO> questions;
    private EvaluationDTO evaluation;

    public String getTest_name() {
        return test_name;
    }

    public String getTest_duration() {
        return test_duration;
    }

    public String getTest_purpose() {
        return test_purpose;
    }

    public String getTest_instructions() {
        return test_instructions;
    }

    public List<QuestionsDTO> getQuestions() {
        return questions;
    }

    public EvaluationDTO getEvaluation() {
        return evaluation;
    }

    /**
     * One question text and the options a user picks from; getOptions returns the stored list, so
     * changing it changes this question.
     */
    public static class QuestionsDTO {
        private String question;
        private List<OptionsDTO> options;

        public String getQuestion() {
            return question;
        }

        public List<OptionsDTO> getOptions() {
            return options;
        }

        /**
         * value is one character: a score digit, or a type letter.
         */
        public static class OptionsDTO {
            private String text;
            private String value;

            public String getText() {
                return text;
            }

            public String getValue() {
                return value;
            }
        }
    }

    /**
     * Two ways to reach a result: score_ranges bounds a number with min and max, while types names
     * a result by its type string.
     */
    public static class EvaluationDTO {
        private List<ScoreRangesDTO> score_ranges;
        private List<Types> types;

        public List<ScoreRangesDTO> getScore_ranges() {
            return score_ranges;
        }

        public List<Types> getTypes() {
            return types;
        }

        /**
         * What a matched score range or type shows.
         */
        public static class ResultDTO {
            private String result;
            private String description;
            private List<String> suggestions;

            public String getResult() {
                return result;
            }

            public String getDescription() {
                return description;
            }

            public List<String> getSuggestions() {
                return suggestions;
            }
        }

        public static class ScoreRangesDTO extends ResultDTO {
            /**
             * Plain ints that stay 0 when never set; nothing here checks that min is at most max.
             */
            private int min;
            private int max;

            public int getMin() {
                return min;
            }

            public int getMax() {
                return max;
            }
        }

        public static class Types extends ResultDTO {
            private String type;

            public String getType() {
                return type;
            }
        }
    }
}
