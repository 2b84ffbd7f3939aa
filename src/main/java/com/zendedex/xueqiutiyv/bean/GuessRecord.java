/*
 * Holds one user's guess summary: nickname, number of available guesses, wins, win rate, rank and
 * reward. The counts are ints defaulting to 0, while the rate is a ready-made string that is not
 * recomputed from victory or any other field here.
 */
package com.zendedex.xueqiutiyv.bean;

public class GuessRecord {

    private String nickname;
    private int can_guess_num;
    private int victory;
    /**
     * victory_rate is text, so comparing rates needs parsing, since string comparison orders "9%"
     * after "10%".
     */
    private String victory_rate;
    private int rank;
    private int reward;

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public int getCan_guess_num() {
        return can_guess_num;
    }

    public void setCan_guess_num(int can_guess_num) {
        this.can_guess_num = can_guess_num;
    }

    public int getVictory() {
        return victory;
    }

    public void setVictory(int victory) {
        this.victory = victory;
    }

    public String getVictory_rate() {
        return victory_rate;
    }

    public void setVictory_rate(String victory_rate) {
        this.victory_rate = victory_rate;
    }

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public int getReward() {
        return reward;
    }

    public void setReward(int reward) {
        this.reward = reward;
    }
}
