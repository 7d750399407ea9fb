/*
 * Stands for the native interpreter library of the BASIC bean (pelnenor.PelneNor), the
 * scriba64.dll / scriba.dll that pelnenor.ScribaProxy loads, which no registry serves. This is a
 * plain stand-in, not the real toolkit: a tiny interpreter of `name = expression` statements, one
 * a line, over numbers, "strings", variables, + - * /, parentheses and unary minus; ' and REM
 * start comments. + joins text when either side is text. Variables keep their values between
 * runs; the typed getters and setters convert between numbers, text, booleans and arrays.
 * The Maven build compiles it with gcc into lib/ of the project root.
 */
#include <jni.h>
#include <ctype.h>
#include <locale.h>
#include <stdarg.h>
#include <stdint.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <strings.h>

enum { EMPTY, NUM, STR, ARR };

typedef struct Value {
    int kind;
    double num;
    char *str;
    int n;                  /* ARR: n items, each NUM or STR */
    struct Value *items;
} Value;

typedef struct { char *name; Value v; } Var;

/* One interpreter object, one per proxy. */
typedef struct {
    char *src;
    int ok;                 /* the source was read without fault */
    Var *vars;              /* the source's variables in first-seen order */
    int nvars;
    char err[300];
} Scriba;

typedef struct {
    Scriba *s;
    const char *p;
    int exec;               /* 0: only read the line, 1: run it */
    Var *seen;              /* reading: the names met so far */
    int nseen;
    char fault[240];
} Parser;

#define S(h) ((Scriba *)(intptr_t)(h))

static const Value none = { EMPTY };

static void clear(Value *v)
{
    int i;
    for (i = 0; v->kind == ARR && i < v->n; i++)
        clear(&v->items[i]);
    free(v->str);
    free(v->items);
    memset(v, 0, sizeof *v);
}

static Value number(double d) { Value v = { NUM, d }; return v; }

static Value text(const char *s) { Value v = { STR }; v.str = strdup(s); return v; }

static Value array(int n) { Value v = { ARR }; v.n = n; v.items = calloc(n + 1, sizeof(Value)); return v; }

static Value copy(const Value *v)
{
    Value c = *v;
    int i;
    if (v->str)
        c.str = strdup(v->str);
    if (v->kind == ARR) {
        c.items = calloc(v->n + 1, sizeof(Value));
        for (i = 0; i < v->n; i++)
            c.items[i] = copy(&v->items[i]);
    }
    return c;
}

static void free_vars(Var *vars, int n)
{
    int i;
    for (i = 0; i < n; i++) {
        free(vars[i].name);
        clear(&vars[i].v);
    }
    free(vars);
}

/* Reads a number written with '.', whatever the C locale's decimal point; end (if given) is set past it. */
static double read_num(const char *p, const char **end)
{
    char buf[64], *e;
    size_t n = strspn(p, "0123456789.eE+-");
    double d;
    if (n > 63)
        n = 63;
    memcpy(buf, p, n);
    buf[n] = 0;
    if ((e = strchr(buf, '.')))
        *e = *localeconv()->decimal_point;
    d = strtod(buf, &e);
    if (end)
        *end = p + (e - buf);
    return d;
}

/* The conversions the typed getters ask for; an array converts its first item, an empty value is 0 or "". */
static const Value *first(const Value *v) { return v->kind != ARR ? v : v->n ? v->items : &none; }

static double as_num(const Value *v)
{
    v = first(v);
    return v->kind == STR ? read_num(v->str, NULL) : v->num;
}

static jint as_int(const Value *v)
{
    double d = as_num(v);
    return d != d ? 0 : d >= 2147483647.0 ? 2147483647 : d <= -2147483648.0 ? (jint)-2147483647 - 1 : (jint)d;
}

static jboolean as_bool(const Value *v)
{
    v = first(v);
    if (v->kind == STR)
        return !strcasecmp(v->str, "true") || read_num(v->str, NULL) != 0;
    return v->num != 0;
}

static char *as_text(const Value *v)
{
    char buf[64], *c;
    v = first(v);
    if (v->kind != NUM)
        return strdup(v->kind == STR ? v->str : "");
    snprintf(buf, sizeof buf, "%.15g", v->num);
    if ((c = strchr(buf, *localeconv()->decimal_point)))
        *c = '.';
    return strdup(buf);
}

/* An array gives its items, any other value itself as the one item (none when empty). */
static int count(const Value *v) { return v->kind == ARR ? v->n : v->kind != EMPTY; }

static const Value *item(const Value *v, int i) { return v->kind == ARR ? &v->items[i] : v; }

static void skip(Parser *ps)
{
    while (isspace((unsigned char)*ps->p))
        ps->p++;
}

static int at_end(Parser *ps)
{
    skip(ps);
    return !*ps->p || *ps->p == '\'';
}

static int fail(Parser *ps, const char *what, ...)
{
    char msg[160];
    va_list ap;
    va_start(ap, what);
    vsnprintf(msg, sizeof msg, what, ap);
    va_end(ap);
    if (ps->exec)
        snprintf(ps->fault, sizeof ps->fault, "%s", msg);
    else if (at_end(ps))
        snprintf(ps->fault, sizeof ps->fault, "%s at the end of the line", msg);
    else
        snprintf(ps->fault, sizeof ps->fault, "%s at '%.20s'", msg, ps->p);
    return 0;
}

static int ident(const char *p)
{
    int n = 0;
    if (isalpha((unsigned char)*p) || *p == '_')
        while (isalnum((unsigned char)p[n]) || p[n] == '_')
            n++;
    return n;
}

/* Running: the variable of that name. Reading: the same, first adding the name to the ones seen. */
static Var *variable(Parser *ps, const char *name, int len)
{
    Var *vars = ps->exec ? ps->s->vars : ps->seen;
    int n = ps->exec ? ps->s->nvars : ps->nseen, i;
    for (i = 0; i < n; i++)
        if (!strncmp(vars[i].name, name, len) && !vars[i].name[len])
            return &vars[i];
    ps->seen = realloc(ps->seen, (ps->nseen + 1) * sizeof(Var));
    ps->seen[ps->nseen].name = strndup(name, len);
    ps->seen[ps->nseen].v = none;
    return &ps->seen[ps->nseen++];
}

static int expr(Parser *ps, Value *out);

static int primary(Parser *ps, Value *out)
{
    const char *p;
    skip(ps);
    p = ps->p;
    if (*p == '(') {
        ps->p++;
        if (!expr(ps, out))
            return 0;
        skip(ps);
        if (*ps->p != ')')
            return fail(ps, "')' expected");
        ps->p++;
        return 1;
    }
    if (*p == '"') {            /* a string; "" inside stands for one " */
        char *buf = malloc(strlen(p)), *o = buf;
        int closed = 0;
        for (p++; *p; p++) {
            if (*p == '"' && *++p != '"') {
                closed = 1;
                break;
            }
            *o++ = *p;
        }
        *o = 0;
        ps->p = p;
        if (!closed) {
            free(buf);
            return fail(ps, "'\"' expected to close the string");
        }
        if (ps->exec) {
            out->kind = STR;
            out->str = buf;
        }
        else
            free(buf);
        return 1;
    }
    if (isdigit((unsigned char)*p) || (*p == '.' && isdigit((unsigned char)p[1]))) {
        double d = read_num(p, &ps->p);
        if (ps->exec)
            *out = number(d);
        return 1;
    }
    if (ident(p)) {
        Var *v = variable(ps, p, ident(p));
        ps->p += ident(p);
        if (ps->exec)
            *out = copy(&v->v);
        return 1;
    }
    return fail(ps, "a value expected");
}

static int unary(Parser *ps, Value *out)
{
    skip(ps);
    if (*ps->p != '-')
        return primary(ps, out);
    ps->p++;
    if (!unary(ps, out))
        return 0;
    if (ps->exec && out->kind != NUM && out->kind != EMPTY)
        return fail(ps, "'-' takes a number");
    out->kind = NUM;
    out->num = -out->num;
    return 1;
}

/* out = out op b; b is cleared. */
static int apply(Parser *ps, char op, Value *out, Value *b)
{
    int ok = 1;
    if (out->kind == ARR || b->kind == ARR)
        ok = fail(ps, "'%c' takes no array", op);
    else if (op == '+' && (out->kind == STR || b->kind == STR)) {
        char *x = as_text(out), *y = as_text(b);
        clear(out);
        out->kind = STR;
        out->str = malloc(strlen(x) + strlen(y) + 1);
        strcat(strcpy(out->str, x), y);
        free(x);
        free(y);
    }
    else if (out->kind == STR || b->kind == STR)
        ok = fail(ps, "'%c' takes numbers, not text", op);
    else if (op == '/' && b->num == 0)
        ok = fail(ps, "division by zero");
    else {
        out->num = op == '+' ? out->num + b->num : op == '-' ? out->num - b->num
                 : op == '*' ? out->num * b->num : out->num / b->num;
        out->kind = NUM;
    }
    clear(b);
    return ok;
}

/* next (op next)* for the operators in ops, left to right. */
static int chain(Parser *ps, Value *out, const char *ops, int (*next)(Parser *, Value *))
{
    if (!next(ps, out))
        return 0;
    for (;;) {
        Value b = none;
        char op;
        skip(ps);
        if (!*ps->p || !strchr(ops, *ps->p))
            return 1;
        op = *ps->p++;
        if (!next(ps, &b)) {
            clear(&b);
            return 0;
        }
        if (ps->exec && !apply(ps, op, out, &b))
            return 0;
    }
}

static int term(Parser *ps, Value *out) { return chain(ps, out, "*/", unary); }

static int expr(Parser *ps, Value *out) { return chain(ps, out, "+-", term); }

/* Reads, or runs, the line at ps->p: blank, a comment, or name = expression. */
static int statement(Parser *ps)
{
    const char *name;
    int len;
    Value v = none;
    if (at_end(ps))
        return 1;
    name = ps->p;
    len = ident(name);
    if (len == 3 && !strncasecmp(name, "REM", 3))
        return 1;
    if (!len)
        return fail(ps, "a name expected");
    variable(ps, name, len);
    ps->p += len;
    skip(ps);
    if (*ps->p != '=')
        return fail(ps, "'=' expected");
    ps->p++;
    if (!expr(ps, &v) || !at_end(ps)) {
        clear(&v);
        return *ps->fault ? 0 : fail(ps, "end of the statement expected");
    }
    if (ps->exec) {
        Var *target = variable(ps, name, len);
        clear(&target->v);
        target->v = v;
    }
    return 1;
}

/* Reads (exec 0) or runs (exec 1) the lines in order; a fault stops it, its text goes to s->err and 1 is returned. */
static int pass(Scriba *s, Parser *ps)
{
    const char *line = s->src;
    int no;
    s->err[0] = 0;
    for (no = 1;; no++) {
        const char *nl = strchr(line, '\n');
        char *one = strndup(line, nl ? (size_t)(nl - line) : strlen(line));
        int ok;
        ps->p = one;
        ps->fault[0] = 0;
        ok = statement(ps);
        free(one);
        if (!ok) {
            snprintf(s->err, sizeof s->err, "Line %d: %s", no, ps->fault);
            return 1;
        }
        if (!nl)
            return 0;
        line = nl + 1;
    }
}

static Var *named(JNIEnv *env, jlong h, jstring name)
{
    Scriba *s = S(h);
    Var *v = NULL;
    const char *c = (*env)->GetStringUTFChars(env, name, NULL);
    int i;
    for (i = 0; i < s->nvars && !v; i++)
        if (!strcmp(s->vars[i].name, c))
            v = &s->vars[i];
    (*env)->ReleaseStringUTFChars(env, name, c);
    return v;
}

static const Value *value_of(JNIEnv *env, jlong h, jstring name)
{
    Var *v = named(env, h, name);
    return v ? &v->v : &none;
}

/* Sets a variable of the source; 1 for a name the source does not have. */
static jint store(JNIEnv *env, jlong h, jstring name, Value value)
{
    Var *v = named(env, h, name);
    if (!v) {
        clear(&value);
        return 1;
    }
    clear(&v->v);
    v->v = value;
    return 0;
}

static Value java_text(JNIEnv *env, jstring str)
{
    const char *c;
    Value v;
    if (!str)
        return text("");
    c = (*env)->GetStringUTFChars(env, str, NULL);
    v = text(c);
    (*env)->ReleaseStringUTFChars(env, str, c);
    return v;
}

static jstring java_string(JNIEnv *env, const Value *v)
{
    char *c = as_text(v);
    jstring str = (*env)->NewStringUTF(env, c);
    free(c);
    return str;
}

JNIEXPORT jlong JNICALL Java_pelnenor_ScribaProxy_initCppSide(JNIEnv *env, jobject self)
{
    Scriba *s = calloc(1, sizeof(Scriba));
    s->src = strdup("");
    s->ok = 1;
    return (jlong)(intptr_t)s;
}

JNIEXPORT jint JNICALL Java_pelnenor_ScribaProxy_setSourceCode(JNIEnv *env, jobject self, jlong h, jstring source)
{
    Scriba *s = S(h);
    Parser ps = { s };
    Value src = java_text(env, source);
    int i, j;
    free(s->src);
    s->src = src.str;
    s->ok = !pass(s, &ps);
    if (!s->ok) {
        free_vars(ps.seen, ps.nseen);
        return 1;
    }
    /* The new names; those that remain keep their values. */
    for (i = 0; i < ps.nseen; i++)
        for (j = 0; j < s->nvars; j++)
            if (!strcmp(ps.seen[i].name, s->vars[j].name)) {
                ps.seen[i].v = s->vars[j].v;
                s->vars[j].v = none;
            }
    free_vars(s->vars, s->nvars);
    s->vars = ps.seen;
    s->nvars = ps.nseen;
    return 0;
}

JNIEXPORT jstring JNICALL Java_pelnenor_ScribaProxy_getSourceCode(JNIEnv *env, jobject self, jlong h)
{
    return (*env)->NewStringUTF(env, S(h)->src);
}

JNIEXPORT jstring JNICALL Java_pelnenor_ScribaProxy_getErrorDescription(JNIEnv *env, jobject self, jlong h)
{
    return (*env)->NewStringUTF(env, S(h)->err);
}

JNIEXPORT jobjectArray JNICALL Java_pelnenor_ScribaProxy_getVariableNames(JNIEnv *env, jobject self, jlong h)
{
    Scriba *s = S(h);
    jobjectArray names = (*env)->NewObjectArray(env, s->nvars, (*env)->FindClass(env, "java/lang/String"), NULL);
    int i;
    for (i = 0; i < s->nvars; i++)
        (*env)->SetObjectArrayElement(env, names, i, (*env)->NewStringUTF(env, s->vars[i].name));
    return names;
}

/* 0 when every line ran; 1 on a fault (the source's own fault if it could not be read). */
JNIEXPORT jint JNICALL Java_pelnenor_ScribaProxy_run(JNIEnv *env, jobject self, jlong h)
{
    Parser ps = { S(h), NULL, 1 };
    return S(h)->ok ? pass(S(h), &ps) : 1;
}

JNIEXPORT jdouble JNICALL Java_pelnenor_ScribaProxy_getVariableDoubleValue(JNIEnv *env, jobject self, jlong h, jstring name)
{
    return as_num(value_of(env, h, name));
}

JNIEXPORT jint JNICALL Java_pelnenor_ScribaProxy_getVariableIntValue(JNIEnv *env, jobject self, jlong h, jstring name)
{
    return as_int(value_of(env, h, name));
}

JNIEXPORT jboolean JNICALL Java_pelnenor_ScribaProxy_getVariableBooleanValue(JNIEnv *env, jobject self, jlong h, jstring name)
{
    return as_bool(value_of(env, h, name));
}

JNIEXPORT jstring JNICALL Java_pelnenor_ScribaProxy_getVariableStringValue(JNIEnv *env, jobject self, jlong h, jstring name)
{
    return java_string(env, value_of(env, h, name));
}

JNIEXPORT jint JNICALL Java_pelnenor_ScribaProxy_setVariableDoubleValue(JNIEnv *env, jobject self, jlong h, jstring name, jdouble value)
{
    return store(env, h, name, number(value));
}

JNIEXPORT jint JNICALL Java_pelnenor_ScribaProxy_setVariableIntValue(JNIEnv *env, jobject self, jlong h, jstring name, jint value)
{
    return store(env, h, name, number(value));
}

JNIEXPORT jint JNICALL Java_pelnenor_ScribaProxy_setVariableBooleanValue(JNIEnv *env, jobject self, jlong h, jstring name, jboolean value)
{
    return store(env, h, name, number(value ? 1 : 0));
}

JNIEXPORT jint JNICALL Java_pelnenor_ScribaProxy_setVariableStringValue(JNIEnv *env, jobject self, jlong h, jstring name, jstring value)
{
    return store(env, h, name, java_text(env, value));
}

/* getVariableDoubleArrayValue, setVariableDoubleArrayValue and the Int and Boolean pairs: the same but for the element type. */
#define NUMBER_ARRAYS(Type, jtype, convert) \
JNIEXPORT jtype##Array JNICALL Java_pelnenor_ScribaProxy_getVariable##Type##ArrayValue(JNIEnv *env, jobject self, jlong h, jstring name) \
{ \
    const Value *v = value_of(env, h, name); \
    int i, n = count(v); \
    jtype##Array a = (*env)->New##Type##Array(env, n); \
    for (i = 0; i < n; i++) { \
        jtype e = convert(item(v, i)); \
        (*env)->Set##Type##ArrayRegion(env, a, i, 1, &e); \
    } \
    return a; \
} \
JNIEXPORT jint JNICALL Java_pelnenor_ScribaProxy_setVariable##Type##ArrayValue(JNIEnv *env, jobject self, jlong h, jstring name, jtype##Array value) \
{ \
    int i, n = value ? (*env)->GetArrayLength(env, value) : 0; \
    Value v = array(n); \
    for (i = 0; i < n; i++) { \
        jtype e; \
        (*env)->Get##Type##ArrayRegion(env, value, i, 1, &e); \
        v.items[i] = number(e); \
    } \
    return store(env, h, name, v); \
}

NUMBER_ARRAYS(Double, jdouble, as_num)
NUMBER_ARRAYS(Int, jint, as_int)
NUMBER_ARRAYS(Boolean, jboolean, as_bool)

JNIEXPORT jobjectArray JNICALL Java_pelnenor_ScribaProxy_getVariableStringArrayValue(JNIEnv *env, jobject self, jlong h, jstring name)
{
    const Value *v = value_of(env, h, name);
    int i, n = count(v);
    jobjectArray a = (*env)->NewObjectArray(env, n, (*env)->FindClass(env, "java/lang/String"), NULL);
    for (i = 0; i < n; i++)
        (*env)->SetObjectArrayElement(env, a, i, java_string(env, item(v, i)));
    return a;
}

JNIEXPORT jint JNICALL Java_pelnenor_ScribaProxy_setVariableStringArrayValue(JNIEnv *env, jobject self, jlong h, jstring name, jobjectArray value)
{
    int i, n = value ? (*env)->GetArrayLength(env, value) : 0;
    Value v = array(n);
    for (i = 0; i < n; i++)
        v.items[i] = java_text(env, (*env)->GetObjectArrayElement(env, value, i));
    return store(env, h, name, v);
}
